/*
 * Wraps the activity_video_display layout, whose root must be a FrameLayout, with no child views
 * to bind. Inflation still goes through bind, which only checks for null and casts.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

import java.util.Objects;

public final class ActivityVideoDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityVideoDisplayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDisplayBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root throws NullPointerException with
    // the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityVideoDisplayBinding((FrameLayout) rootView);
  }
}
