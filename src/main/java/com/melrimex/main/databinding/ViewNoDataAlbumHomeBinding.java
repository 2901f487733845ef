/*
 * Gives typed access to the root of the view_no_data_album_home layout, a LinearLayout with no
 * exposed children. inflate creates the layout, and bind rejects a null root before casting it.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ViewNoDataAlbumHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataAlbumHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_album_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ViewNoDataAlbumHomeBinding((LinearLayout) rootView);
  }
}
