/*
 * Gives typed access to the view_user_home_wall_2 layout: a FrameLayout root holding a ZoomView
 * and a FrameLayout container. The inflate overloads build the tree and call bind. bind finds img
 * and video_container by id and also exposes the root itself through the public root field.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.ZoomView;
import com.melrimex.main.R;

public final class ViewUserHomeWall2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomView img;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout videoContainer;

  private ViewUserHomeWall2Binding(@NonNull FrameLayout rootView, @NonNull ZoomView img,
      @NonNull FrameLayout root, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeWall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeWall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_wall_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeWall2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports whichever of img or video_container was
    // missing.
    missingId: {
      id = R.id.img;
      ZoomView img = (ZoomView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // root is the root view cast to FrameLayout, not found by id, so root and getRoot refer to
      // the same object and no missing-id check applies to it.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ViewUserHomeWall2Binding((FrameLayout) rootView, img, root, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without video_container gives a message ending in id/video_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
