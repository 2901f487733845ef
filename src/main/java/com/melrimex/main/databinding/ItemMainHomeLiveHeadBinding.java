/*
 * Binds the item_main_home_live_head layout: a LinearLayout root holding two ImageViews with IDs
 * btn_charm and btn_tyrants. The inflate overloads build the layout and call bind, which finds
 * btn_charm first and btn_tyrants second. It builds the binding only when both exist and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemMainHomeLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCharm;

  @NonNull
  public final ImageView btnTyrants;

  private ItemMainHomeLiveHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCharm,
      @NonNull ImageView btnTyrants) {
    this.rootView = rootView;
    this.btnCharm = btnCharm;
    this.btnTyrants = btnTyrants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_live_head, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; the view is added
      // before bind checks its children, so a failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last tried ID names the missing view.
    int id;
    missingId: {
      id = R.id.btn_charm;
      ImageView btnCharm = (ImageView) rootView.findViewById(id);
      if (btnCharm == null) {
        break missingId;
      }

      id = R.id.btn_tyrants;
      ImageView btnTyrants = (ImageView) rootView.findViewById(id);
      if (btnTyrants == null) {
        break missingId;
      }

      return new ItemMainHomeLiveHeadBinding((LinearLayout) rootView, btnCharm, btnTyrants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
