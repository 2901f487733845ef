/*
 * Binds the activity_coin layout, rooted at a LinearLayout, to six typed children: two TextViews,
 * an ImageView, two RecyclerViews and a support-library SwipeRefreshLayout. Views come either from
 * one of the two inflate overloads or from an existing root handed to bind. bind either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.melrimex.main.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivTipCheck;

  /**
   * Looked up by pay_recyclerView, a different id from the one behind recyclerView, so each list
   * field keeps its own view.
   */
  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field type is the android.support.v4 SwipeRefreshLayout, so the view with this id must be
   * an instance of that class. Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCharge;

  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTip,
      @NonNull ImageView ivTipCheck, @NonNull RecyclerView payRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvCharge) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.ivTipCheck = ivTipCheck;
    this.payRecyclerView = payRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, then attached by addView only when asked, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order btn_tip, iv_tip_check, pay_recyclerView, recyclerView, refreshLayout,
    // tv_charge. If pay_recyclerView is absent, the message names it even when later ids are also
    // missing.
    missingId: {
      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_check;
      ImageView ivTipCheck = rootView.findViewById(id);
      if (ivTipCheck == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = rootView.findViewById(id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      return new ActivityCoinBinding((LinearLayout) rootView, btnTip, ivTipCheck, payRecyclerView,
          recyclerView, refreshLayout, tvCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
