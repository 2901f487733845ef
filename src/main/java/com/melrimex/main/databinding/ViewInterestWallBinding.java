package com.melrimex.main.databinding;

import android.support.constraint.ConstraintLayout;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A view binding class for the layout file {@code view_interest_wall.xml}.
 *
 * @see ViewInterestWallBinding#bind
 * @see #inflate
 */
public final class ViewInterestWallBinding implements ViewBinding {
  /**
   * rootView and clBig refer to the same object, so changes through either affect the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBig;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatarSelected;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * This is private, so every child passed in has been found non-null by bind.
   */
  private ViewInterestWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBig, @NonNull FrameLayout flPlayer, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatarSelected, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSex, @NonNull LinearLayout llInfo, @NonNull ProgressBar loading,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull TextView tvYear,
      @NonNull FrameLayout videoContainer, @NonNull ImageView videoCover,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.clBig = clBig;
    this.flPlayer = flPlayer;
    this.ivAuth = ivAuth;
    this.ivAvatarSelected = ivAvatarSelected;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llInfo = llInfo;
    this.loading = loading;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvYear = tvYear;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not placed in any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_interest_wall} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewInterestWallBinding} instance
   */
  @NonNull
  public static ViewInterestWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is done explicitly below, not
    // by the inflater.
    View root = inflater.inflate(R.layout.view_interest_wall, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to its associated view binding class.
   *
   * @param rootView view from which to get the associated binding class
   * @return the associated binding class for the provided view
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing
   */
  @NonNull
  public static ViewInterestWallBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the error below names the first missing view in lookup
    // order.
    int id;
    // The cast inside runs before any lookup, so a root of another type fails with
    // ClassCastException rather than a missing-ID error. A null root passes the cast and then
    // fails at the first findViewById.
    missingId: {
      // The root layout itself is exposed as clBig.
      ConstraintLayout clBig = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. Reordering them changes which ID is
      // reported when several are missing.
      id = R.id.fl_player;
      FrameLayout flPlayer = rootView.findViewById(id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar_selected;
      RoundedImageView ivAvatarSelected = rootView.findViewById(id);
      if (ivAvatarSelected == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view under this ID must be a TXCloudVideoView, or the assignment throws
      // ClassCastException.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clBig.
      return new ViewInterestWallBinding((ConstraintLayout) rootView, clBig, flPlayer, ivAuth,
          ivAvatarSelected, ivPlay, ivSex, llInfo, loading, tvName, tvTips, tvYear, videoContainer,
          videoCover, videoView);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
