/*
 * Holds typed references to the activity_family layout: a back ImageView, a create TextView, a
 * FrameLayout, a ProgressBar and a title TextView inside a LinearLayout root. The public rootView
 * field and the private rootView_ both refer to that same root. inflate passes the inflated root
 * to bind, which looks up the five children in order and throws naming the first one that is
 * missing.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityFamilyBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field below, which refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Set in bind from the root view itself rather than from a lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private ActivityFamilyBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull TextView btnCreate, @NonNull FrameLayout flTop, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.flTop = flTop;
    this.progressbar = progressbar;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when asked. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = (TextView) rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // There is no lookup or null check here, because this is the root that was passed in and it
      // cannot be missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Both root parameters receive the same view: the cast becomes rootView_, and the local
      // rootView_ becomes the public rootView.
      return new ActivityFamilyBinding((LinearLayout) rootView, btnBack, btnCreate, flTop,
          progressbar, rootView_, titleView);
    }
    // If only the progress bar is absent, id holds R.id.progressbar at the break and the message
    // ends with id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
