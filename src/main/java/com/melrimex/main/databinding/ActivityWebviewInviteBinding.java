/*
 * Binds the invite web page layout: a back ImageView and a share ImageView, a top FrameLayout, a
 * ProgressBar and a title TextView under a LinearLayout root. Either inflate overload feeds bind,
 * which finds each child by id and fails on the first one absent. The root is exposed twice,
 * privately as root for getRoot and publicly as rootView, and both fields refer to the same view
 * object.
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

public final class ActivityWebviewInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare1;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Same object as root, because bind passes the cast root view for both constructor arguments;
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private ActivityWebviewInviteBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare1, @NonNull FrameLayout flTop, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnShare1 = btnShare1;
    this.flTop = flTop;
    this.progressbar = progressbar;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_invite, parent, false);
    // With attachToParent true and a null parent this fails at addView. The inflate call above
    // never attaches, so this is the only place attachment happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share_1;
      ImageView btnShare1 = rootView.findViewById(id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is cast here, before titleView is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even when titleView is also absent. The return statement casts
      // the same view again for the root argument.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityWebviewInviteBinding((LinearLayout) rootView, btnBack, btnShare1, flTop,
          progressbar, rootView_, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
