/*
 * Binds the activity_login_phone layout, a FrameLayout root holding two EditText inputs, five
 * TextViews, an ImageView and three LinearLayout groups. inflate creates the tree and defers to
 * bind, which searches the eleven ids in declaration order and throws a NullPointerException
 * naming the first one not found. A successful bind returns an instance whose public fields are
 * final and non-null, so callers can use them without null checks for the life of the binding.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnLoginCheck;

  @NonNull
  public final TextView btnOneLogin;

  /**
   * The two EditText fields hold user input; this class only references them and never reads or
   * changes their contents.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout groupLoginTip;

  @NonNull
  public final LinearLayout llContactCustomerService;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivityLoginPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull ImageView btnLoginCheck, @NonNull TextView btnOneLogin,
      @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull LinearLayout groupLoginTip, @NonNull LinearLayout llContactCustomerService,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView loginTip,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginCheck = btnLoginCheck;
    this.btnOneLogin = btnOneLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.groupLoginTip = groupLoginTip;
    this.llContactCustomerService = llContactCustomerService;
    this.llPhoneCode = llPhoneCode;
    this.loginTip = loginTip;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to create layout params; the explicit addView below keeps the
    // returned root equal to the layout root.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    // Each lookup searches the whole tree under rootView. A missing edit_phone, for instance,
    // leaves id at R.id.edit_phone and skips the five later lookups.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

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

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.group_login_tip;
      LinearLayout groupLoginTip = rootView.findViewById(id);
      if (groupLoginTip == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_service;
      LinearLayout llContactCustomerService = rootView.findViewById(id);
      if (llContactCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = rootView.findViewById(id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = rootView.findViewById(id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the FrameLayout cast then decides whether the
      // root type matches.
      return new ActivityLoginPhoneBinding((FrameLayout) rootView, btnGetCode, btnLogin,
          btnLoginCheck, btnOneLogin, editCode, editPhone, groupLoginTip, llContactCustomerService,
          llPhoneCode, loginTip, tvPhoneCode);
    }
    // The message is built from the resource name, so a layout that lacks one of these ids is
    // identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
