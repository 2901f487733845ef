/*
 * Gives typed access to the view tree of R.layout.view_photo_detail: a FrameLayout root holding
 * two ImageViews, a FrameLayout, a ZoomView and a TextView. inflate builds the tree and passes it
 * to bind. bind looks up each child by id and creates the binding only once all five are found, so
 * callers can use every field without null checks.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.ZoomView;
import com.melrimex.main.R;

public final class ViewPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout flTop;

  /**
   * ZoomView comes from com.melrimex.common.custom, so the view with id img in the layout must be
   * of that type or the cast in bind fails.
   */
  @NonNull
  public final ZoomView img;

  @NonNull
  public final TextView titleView;

  private ViewPhotoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull FrameLayout flTop, @NonNull ZoomView img,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.flTop = flTop;
    this.img = img;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A non-null parent only supplies layout parameters,
    // and addView below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.view_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labeled block. Only the
    // first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img;
      ZoomView img = (ZoomView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewPhotoDetailBinding((FrameLayout) rootView, btnBack, btnMore, flTop, img,
          titleView);
    }
    // getResourceName turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
