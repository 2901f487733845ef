/*
 * Exposes the TextView that forms the whole view_no_data_user layout as a typed root. Both inflate
 * overloads create the view and pass it to bind, which throws a NullPointerException named
 * rootView for null and then casts.
 */
package com.melrimex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.R;

public final class ViewNoDataUserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataUserBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ViewNoDataUserBinding((TextView) rootView);
  }
}
