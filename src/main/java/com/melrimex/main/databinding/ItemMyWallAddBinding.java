/*
 * Wraps the root of the item_my_wall_add layout as a MyFrameLayout2 and exposes no child views.
 * inflate builds the tree and passes its root to bind, which checks only that the root is non-null
 * and casts it; getRoot returns that root.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyFrameLayout2;
import com.melrimex.main.R;

import java.util.Objects;

public final class ItemMyWallAddBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  private ItemMyWallAddBinding(@NonNull MyFrameLayout2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWallAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWallAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wall_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWallAddBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails this cast with ClassCastException. The requireNonNull call
    // before it turns a null root into a NullPointerException labelled rootView.
    return new ItemMyWallAddBinding((MyFrameLayout2) rootView);
  }
}
