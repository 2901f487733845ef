/*
 * Wraps the activity_match layout, whose root is a FrameLayout. inflate builds the view tree from
 * resources, and bind wraps a tree that already exists; both return this holder.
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

/**
 * ActivityMatchBinding类封装了名为activity_match.xml的布局文件
 */
public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /**
   * This is the same object as rootView, because bind casts the root and stores it in both fields.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityMatchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a given
    // parent still supplies layout params. Attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // A null root fails here; a root that is not a FrameLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMatchBinding((FrameLayout) rootView, container);
  }
}
