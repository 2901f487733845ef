/*
 * Ties the view_main_home_near layout, whose root view is a CommonRefreshView. bind performs no
 * child lookup; it casts the root and stores that single object both as the root returned by
 * getRoot and as refreshView. inflate creates the tree and passes it straight to bind.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

public final class ViewMainHomeNearBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeNearBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeNearBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is "rootView"; the check runs
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Here refreshView and the root are one object, so changing either changes both.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMainHomeNearBinding((CommonRefreshView) rootView, refreshView);
  }
}
