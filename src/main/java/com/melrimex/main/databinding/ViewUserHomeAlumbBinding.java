/*
 * Binds the view_user_home_alumb layout, where the CommonRefreshView is the root view itself, so
 * getRoot and refreshView return the same instance. Both inflate overloads end in bind, which
 * checks for null and casts rather than searching children.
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

public final class ViewUserHomeAlumbBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewUserHomeAlumbBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewUserHomeAlumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeAlumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. Attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_home_alumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeAlumbBinding bind(@NonNull View rootView) {
    // The single bound view is the root, so null is the only absence bind can detect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check. A different root class fails with ClassCastException before
    // construction.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewUserHomeAlumbBinding((CommonRefreshView) rootView, refreshView);
  }
}
