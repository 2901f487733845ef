/*
 * Binds the activity_play_video_comm layout, whose root is a FrameLayout, to typed references for
 * a close button, a play icon, a progress bar, a title, a cover image and a TXCloudVideoView.
 * Callers inflate through either inflate overload or hand an existing tree to bind. bind finds
 * five children by id. The container field is not looked up but taken from the root itself, so
 * container and getRoot return the same object. The first missing id aborts binding with a
 * NullPointerException naming it.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityPlayVideoCommBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Holds the same instance as rootView. It is assigned from the cast root in bind, so it can
   * never be the cause of a missing-id failure.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView videoCover;

  /**
   * The video surface comes from the imported com.tencent.rtmp.ui package. The view at video_view
   * must be that class, or the cast in bind throws ClassCastException instead of the missing-id
   * exception.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityPlayVideoCommBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout container, @NonNull ImageView ivPlayVideo,
      @NonNull ProgressBar loading, @NonNull TextView titleView, @NonNull ImageView videoCover,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.ivPlayVideo = ivPlayVideo;
    this.loading = loading;
    this.titleView = titleView;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself. The parent only shapes layout params, and
    // addView below attaches only when the flag is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_play_video_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoCommBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, with id updated before each one, so a break always reports
    // the earliest missing view. For example, with btn_close present but iv_play_video absent, the
    // message names iv_play_video.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The root view itself is the container.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = (ImageView) rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = (ImageView) rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and was already cast for container, so both fields
      // refer to one view.
      return new ActivityPlayVideoCommBinding((FrameLayout) rootView, btnClose, container,
          ivPlayVideo, loading, titleView, videoCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
