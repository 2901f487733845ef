/*
 * Binds item_coin_head, a LinearLayout holding two text views and a nested RecyclerView, so
 * callers reach the list and texts directly. inflate ends in bind, which resolves the three
 * children by id and stops at the first missing one.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemCoinHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  /**
   * Only the view is bound here; its adapter and layout manager are not set, so the caller must
   * set them before the list can show items.
   */
  @NonNull
  public final RecyclerView payRecyclerView;

  private ItemCoinHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinName, @NonNull RecyclerView payRecyclerView) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinName = coinName;
    this.payRecyclerView = payRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = rootView.findViewById(id);
      if (payRecyclerView == null) {
        break missingId;
      }

      return new ItemCoinHeadBinding((LinearLayout) rootView, coin, coinName, payRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
