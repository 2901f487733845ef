/*
 * Binds the dialog_main_filter_user layout, rooted in a FrameLayout, to a close image, a confirm
 * text and three RadioButton choices under the btn_type_all, btn_type_auth and btn_type_not_auth
 * ids. inflate produces the tree and passes it to bind, which resolves the five ids in order and
 * throws on the first missing one, so a returned instance always holds all five views. The class
 * keeps no state beyond these final references and the root.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class DialogMainFilterUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton btnTypeAll;

  @NonNull
  public final RadioButton btnTypeAuth;

  @NonNull
  public final RadioButton btnTypeNotAuth;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private DialogMainFilterUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull RadioButton btnTypeAll,
      @NonNull RadioButton btnTypeAuth, @NonNull RadioButton btnTypeNotAuth) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnTypeAll = btnTypeAll;
    this.btnTypeAuth = btnTypeAuth;
    this.btnTypeNotAuth = btnTypeNotAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind requires, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_main_filter_user, parent, false);
    // Calls addView on parent, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainFilterUserBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_close, btn_confirm, btn_type_all, btn_type_auth, btn_type_not_auth; the first
    // null breaks to the throw with id left on that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_type_all;
      RadioButton btnTypeAll = rootView.findViewById(id);
      if (btnTypeAll == null) {
        break missingId;
      }

      id = R.id.btn_type_auth;
      RadioButton btnTypeAuth = rootView.findViewById(id);
      if (btnTypeAuth == null) {
        break missingId;
      }

      id = R.id.btn_type_not_auth;
      RadioButton btnTypeNotAuth = rootView.findViewById(id);
      if (btnTypeNotAuth == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogMainFilterUserBinding((FrameLayout) rootView, btnClose, btnConfirm,
          btnTypeAll, btnTypeAuth, btnTypeNotAuth);
    }
    // Resource name of the id that failed, so the exception message shows it as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
