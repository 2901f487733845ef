/*
 * Wraps the item_auth_image layout, whose root is a single UploadImageView with no child lookups;
 * inflate creates the view and bind casts it into the holder.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.main.custom.UploadImageView;

public final class ItemAuthImageBinding implements ViewBinding {
  @NonNull
  private final UploadImageView rootView;

  private ItemAuthImageBinding(@NonNull UploadImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UploadImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is forced off, then the view
    // is added by hand when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAuthImageBinding((UploadImageView) rootView);
  }
}
