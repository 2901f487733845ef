/*
 * Gives the wallet screen typed access to its views: three LinearLayout containers and two
 * TextViews. Either inflate overload creates the activity_wallet layout and hands its root to
 * bind. bind can also be called on its own with a root inflated elsewhere. It resolves each child
 * id under the root and passes the views to the private constructor, or throws a
 * NullPointerException naming the first id it could not find, so a returned instance never has an
 * unset field.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final LinearLayout btnProfit;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnDetail, @NonNull LinearLayout btnProfit, @NonNull TextView coin,
      @NonNull TextView coinName) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnDetail = btnDetail;
    this.btnProfit = btnProfit;
    this.coin = coin;
    this.coinName = coinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view yet. The explicit addView below then does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_charge;
      LinearLayout btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      LinearLayout btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_profit;
      LinearLayout btnProfit = rootView.findViewById(id);
      if (btnProfit == null) {
        break missingId;
      }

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

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-id message.
      return new ActivityWalletBinding((LinearLayout) rootView, btnCharge, btnDetail, btnProfit,
          coin, coinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
