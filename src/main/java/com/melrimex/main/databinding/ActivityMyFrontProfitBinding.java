/*
 * Binds the views of the activity_my_front_profit layout to typed fields, so callers can use them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which looks up
 * twelve child IDs under the root and only then calls the private constructor. The result holds
 * the LinearLayout root and twelve non-null children, and getRoot hands that root back to whoever
 * displays or attaches it.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityMyFrontProfitBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayout, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor fills every public field only after bind has checked that its lookup came back
   * non-null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCashRecord;

  @NonNull
  public final TextView can;

  @NonNull
  public final TextView canName;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final LinearLayout jifenMingxi;

  @NonNull
  public final LinearLayout shouyiMingxi;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tixian;

  /**
   * Private so that bind, which has already checked every view, is the only way to create an
   * instance.
   */
  private ActivityMyFrontProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView allName, @NonNull ImageView btnBack, @NonNull TextView btnCashRecord,
      @NonNull TextView can, @NonNull TextView canName, @NonNull FrameLayout flTop,
      @NonNull TextView jifen, @NonNull LinearLayout jifenMingxi, @NonNull LinearLayout shouyiMingxi,
      @NonNull TextView titleView, @NonNull TextView tixian) {
    this.rootView = rootView;
    this.all = all;
    this.allName = allName;
    this.btnBack = btnBack;
    this.btnCashRecord = btnCashRecord;
    this.can = can;
    this.canName = canName;
    this.flTop = flTop;
    this.jifen = jifen;
    this.jifenMingxi = jifenMingxi;
    this.shouyiMingxi = shouyiMingxi;
    this.titleView = titleView;
    this.tixian = tixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFrontProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFrontProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, when it attaches, it returns the parent instead
    // of the inflated root. Passing parent still lets the root's layout params be built for that
    // parent. Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_front_profit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFrontProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed. For example, with all present and
    // all_name absent, id is R.id.all_name on exit and the error message names that ID. Lookups
    // run in this order, so when several views are missing only the first in the sequence is
    // reported.
    missingId: {
      id = R.id.all;
      // findViewById is generic, so this assignment casts its result. A view of another class
      // under this ID throws ClassCastException here rather than being reported as missing.
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_name;
      TextView allName = rootView.findViewById(id);
      if (allName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cash_record;
      TextView btnCashRecord = rootView.findViewById(id);
      if (btnCashRecord == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = rootView.findViewById(id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_name;
      TextView canName = rootView.findViewById(id);
      if (canName == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.jifen_mingxi;
      LinearLayout jifenMingxi = rootView.findViewById(id);
      if (jifenMingxi == null) {
        break missingId;
      }

      id = R.id.shouyi_mingxi;
      LinearLayout shouyiMingxi = rootView.findViewById(id);
      if (shouyiMingxi == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = rootView.findViewById(id);
      if (tixian == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityMyFrontProfitBinding((LinearLayout) rootView, all, allName, btnBack,
          btnCashRecord, can, canName, flTop, jifen, jifenMingxi, shouyiMingxi, titleView, tixian);
    }
    // getResourceName gives the full name of the ID in package:type/entry form, which reads better
    // in the exception message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
