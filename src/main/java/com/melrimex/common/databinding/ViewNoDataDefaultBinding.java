/*
 * Wraps the LinearLayout at the root of view_no_data_default in a typed holder with no child
 * fields. Both inflate overloads route through bind, which throws a NullPointerException named
 * rootView on null and otherwise casts. getRoot hands back that layout.
 */
package com.melrimex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.R;

public final class ViewNoDataDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_no_data_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes ClassCastException.
    return new ViewNoDataDefaultBinding((LinearLayout) rootView);
  }
}
