/*
 * Gives typed access to the view_my_album layout, whose root is itself a CommonRefreshView, so no
 * child lookup is needed. inflate builds the layout and passes the root to bind. bind checks it
 * for null and casts it.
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

public final class ViewMyAlbumBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMyAlbumBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAlbumBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and give a holder whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the refresh view itself, so refreshView and rootView hold the same reference.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMyAlbumBinding((CommonRefreshView) rootView, refreshView);
  }
}
