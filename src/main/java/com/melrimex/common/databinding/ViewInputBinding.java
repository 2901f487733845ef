/*
 * Binds the view_input layout, exposing its LinearLayout root and three FrameLayout children
 * looked up by ID. Inflate creates the tree, attaches it to the parent on request, and hands it to
 * bind. bind fetches group_face, group_top and space in that order and returns a holder only when
 * all three exist. Otherwise it throws a NullPointerException with the missing view's resource
 * name.
 */
package com.melrimex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.R;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupFace;

  @NonNull
  public final FrameLayout groupTop;

  @NonNull
  public final FrameLayout space;

  private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout groupFace,
      @NonNull FrameLayout groupTop, @NonNull FrameLayout space) {
    this.rootView = rootView;
    this.groupFace = groupFace;
    this.groupTop = groupTop;
    this.space = space;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the inflater from adding the view. That makes the addView
    // below the single attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_face;
      FrameLayout groupFace = rootView.findViewById(id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.group_top;
      FrameLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // All three children were found here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ViewInputBinding((LinearLayout) rootView, groupFace, groupTop, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
