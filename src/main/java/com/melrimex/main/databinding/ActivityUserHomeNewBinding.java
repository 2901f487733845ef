/*
 * Binds the activity_user_home_new layout, whose root is a RelativeLayout, to two FrameLayout
 * fields. bind finds play_container and then the view with id root. It throws a
 * NullPointerException naming whichever of the two is absent.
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

import com.melrimex.main.R;

public final class ActivityUserHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playContainer;

  /**
   * Found by the id R.id.root, unlike getRoot, which returns the RelativeLayout passed to bind;
   * the two fields have different types.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityUserHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playContainer, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.playContainer = playContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_container;
      FrameLayout playContainer = (FrameLayout) rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      // Looked up second, so it is checked only after play_container was found.
      id = R.id.root;
      FrameLayout root = (FrameLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ActivityUserHomeNewBinding((RelativeLayout) rootView, playContainer, root);
    }
    // Turns the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
