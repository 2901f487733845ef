/*
 * Holds typed references to the views of the activity_video_show layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required view by ID and throws a NullPointerException naming the first one that
 * is absent. Otherwise it hands all of them to the private constructor. Every field is final and
 * set once, so a binding always reflects the tree it was built from, and getRoot returns the
 * top-level LinearLayout for the caller to install.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoShowBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as the layout's top-level
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView videoCover;

  /**
   * Both player surfaces are required: bind stops if either video_view or video_view_eg is absent.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final TXCloudVideoView videoViewEg;

  /**
   * Private, so a binding exists only after bind has found every view; it only stores the
   * references it receives.
   */
  private ActivityVideoShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTop, @NonNull ImageView ivExample, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayVideo, @NonNull ImageView ivReplace, @NonNull ImageView ivUpload,
      @NonNull TextView titleView, @NonNull TextView tvAuditStatus, @NonNull TextView tvSubmit,
      @NonNull ImageView videoCover, @NonNull TXCloudVideoView videoView,
      @NonNull TXCloudVideoView videoViewEg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.ivExample = ivExample;
    this.ivPlay = ivPlay;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReplace = ivReplace;
    this.ivUpload = ivUpload;
    this.titleView = titleView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvSubmit = tvSubmit;
    this.videoCover = videoCover;
    this.videoView = videoView;
    this.videoViewEg = videoViewEg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets it resolve the root's
    // layout params from that parent; any attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_video_show, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShowBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's ID in id.
    int id;
    // The lookups run in a fixed order and id is reassigned before each one, so after a break id
    // names the first missing view and no later view is searched.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants, so each view may sit at any depth in
      // the inflated tree.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = rootView.findViewById(id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_eg;
      TXCloudVideoView videoViewEg = rootView.findViewById(id);
      if (videoViewEg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires rootView itself to be
      // a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityVideoShowBinding((LinearLayout) rootView, btnBack, flTop, ivExample, ivPlay,
          ivPlayVideo, ivReplace, ivUpload, titleView, tvAuditStatus, tvSubmit, videoCover, videoView,
          videoViewEg);
    }
    // Turns the numeric ID into its resource name. For example, if tv_submit is missing, the block
    // exits with id equal to R.id.tv_submit, and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
