/*
 * Holds typed references to the activity_find_pwd layout: two TextView buttons and four EditTexts
 * for code, phone and two password entries, all under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the six ids in order and either
 * builds the binding or throws a NullPointerException naming the first id not found.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd1;

  @NonNull
  public final EditText editPwd2;

  /**
   * Private, so every instance comes from bind after all six views have passed their null checks.
   */
  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnRegister, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull EditText editPwd1, @NonNull EditText editPwd2) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd1 = editPwd1;
    this.editPwd2 = editPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Adding the root is a separate step, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the order below. If btn_code and edit_phone are both missing, only
      // btn_code is reported.
      id = R.id.btn_code;
      TextView btnCode = (TextView) rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = (TextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = (EditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // The ids edit_pwd_1 and edit_pwd_2 map to the fields editPwd1 and editPwd2, so renaming
      // either id in the layout breaks this lookup.
      id = R.id.edit_pwd_1;
      // The cast depends on the layout. A view of another type under this id throws a
      // ClassCastException instead of reaching the missing-view message.
      EditText editPwd1 = (EditText) rootView.findViewById(id);
      if (editPwd1 == null) {
        break missingId;
      }

      id = R.id.edit_pwd_2;
      EditText editPwd2 = (EditText) rootView.findViewById(id);
      if (editPwd2 == null) {
        break missingId;
      }

      return new ActivityFindPwdBinding((LinearLayout) rootView, btnCode, btnRegister, editCode,
          editPhone, editPwd1, editPwd2);
    }
    // getResourceName converts the integer id held at the break into a readable name. A missing
    // edit_code gives a message ending in id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
