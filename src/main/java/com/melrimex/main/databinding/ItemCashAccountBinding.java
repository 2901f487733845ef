/*
 * Binds the item_cash_account layout, a RelativeLayout row, exposing its five children, among them
 * a LinearLayout under btn_delete and a RadioButton, as fields. inflate and bind follow one path:
 * inflation yields the row, then bind resolves each child by id in order and throws on the first
 * absent one.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemCashAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  private ItemCashAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView accountName, @NonNull LinearLayout btnDelete, @NonNull ImageView icon,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.account = account;
    this.accountName = accountName;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // Each lookup's result is cast to the declared type; if the view with this id has a
      // different class, bind throws ClassCastException instead of the missing-view error.
      LinearLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemCashAccountBinding((RelativeLayout) rootView, account, accountName, btnDelete,
          icon, radioButton);
    }
    // For example, if account and account_name are found but btn_delete is missing, id still holds
    // R.id.btn_delete, icon and radioButton are never searched, and the message names btn_delete's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
