/*
 * Binds the activity_login_phone_one layout: a FrameLayout root with eight required children,
 * namely five TextViews, two LinearLayouts and one ImageView. inflate builds the tree and calls
 * bind. bind resolves the ids in declaration order and either returns an instance with all fields
 * set or throws a NullPointerException naming the first id it could not find. Unlike the
 * activity_login_phone binding in this package, it has no EditText fields.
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

public final class ActivityLoginPhoneOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnLoginCheck;

  @NonNull
  public final TextView btnOneLogin;

  @NonNull
  public final LinearLayout groupLoginTip;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance has passed bind's lookups; it performs no checks of its own.
   */
  private ActivityLoginPhoneOneBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView btnLoginCheck, @NonNull TextView btnOneLogin,
      @NonNull LinearLayout groupLoginTip, @NonNull LinearLayout llCustomerService,
      @NonNull TextView loginTip, @NonNull TextView tvAuthTip, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginCheck = btnLoginCheck;
    this.btnOneLogin = btnOneLogin;
    this.groupLoginTip = groupLoginTip;
    this.llCustomerService = llCustomerService;
    this.loginTip = loginTip;
    this.tvAuthTip = tvAuthTip;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own FrameLayout. addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_phone_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneOneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    // Order decides only which id is reported. With both ll_customer_service and tv_phone missing,
    // the break at ll_customer_service wins and tv_phone is never searched.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_check;
      ImageView btnLoginCheck = rootView.findViewById(id);
      if (btnLoginCheck == null) {
        break missingId;
      }

      id = R.id.btn_one_login;
      TextView btnOneLogin = rootView.findViewById(id);
      if (btnOneLogin == null) {
        break missingId;
      }

      id = R.id.group_login_tip;
      LinearLayout groupLoginTip = rootView.findViewById(id);
      if (groupLoginTip == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = rootView.findViewById(id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = rootView.findViewById(id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another type throws ClassCastException.
      return new ActivityLoginPhoneOneBinding((FrameLayout) rootView, btnLogin, btnLoginCheck,
          btnOneLogin, groupLoginTip, llCustomerService, loginTip, tvAuthTip, tvPhone);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
