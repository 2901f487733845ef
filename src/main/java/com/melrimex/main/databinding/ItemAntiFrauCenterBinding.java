/*
 * Binds the item_anti_frau_center layout, whose root view is itself the only RoundedImageView, so
 * the root and ivPic are one object. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated view straight to bind.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ItemAntiFrauCenterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same reference as rootView, kept so callers can reach the image through a named field.
   */
  @NonNull
  public final RoundedImageView ivPic;

  private ItemAntiFrauCenterBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntiFrauCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntiFrauCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anti_frau_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntiFrauCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched by id, so bind throws ClassCastException when given a
    // view that is not a RoundedImageView.
    RoundedImageView iv_pic = (RoundedImageView) rootView;

    return new ItemAntiFrauCenterBinding((RoundedImageView) rootView, iv_pic);
  }
}
