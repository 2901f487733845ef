/*
 * Binds the activity_user_home layout: a RelativeLayout root, the play_container frame and a
 * VerticalViewPager. bind looks up play_container and vertical_viewPager by id. The root field is
 * the bound root itself, not a separate lookup. A missing child raises a NullPointerException
 * naming its id.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.VerticalViewPager;
import com.melrimex.main.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playContainer;

  /**
   * The same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private ActivityUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playContainer, @NonNull RelativeLayout root,
      @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.playContainer = playContainer;
    this.root = root;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // When attaching, parent must be non-null; inflation itself used false so parent only set
    // layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_container;
      FrameLayout playContainer = (FrameLayout) rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      // Not looked up by id, so this view can't be the missing one; id still holds
      // R.id.play_container here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vertical_viewPager;
      VerticalViewPager verticalViewPager = (VerticalViewPager) rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // rootView is cast twice to RelativeLayout, once for the root field and once for getRoot,
      // and both refer to one view.
      return new ActivityUserHomeBinding((RelativeLayout) rootView, playContainer, root,
          verticalViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
