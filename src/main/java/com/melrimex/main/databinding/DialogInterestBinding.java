/*
 * Wraps the view tree of the dialog_interest layout, whose root must be a ConstraintLayout, in an
 * object that exposes each child view it needs as a final field. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up all nineteen child views by id before calling the private constructor.
 * If any lookup comes back null, bind throws instead of returning a partly filled object, so every
 * field of a returned instance refers to a real view. The instance holds no other state.
 */
package com.melrimex.main.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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

public final class DialogInterestBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSendMsg;

  @NonNull
  public final ConstraintLayout clBig;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatarSelected;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  private DialogInterestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSendMsg,
      @NonNull ConstraintLayout clBig, @NonNull FrameLayout flPlayer, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatarSelected, @NonNull ImageView ivChat,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSex, @NonNull ImageView ivSkip,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llInfo, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvUser, @NonNull TextView tvName, @NonNull TextView tvTips,
      @NonNull TextView tvYear, @NonNull ImageView videoCover, @NonNull TXCloudVideoView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.clBig = clBig;
    this.flPlayer = flPlayer;
    this.ivAuth = ivAuth;
    this.ivAvatarSelected = ivAvatarSelected;
    this.ivChat = ivChat;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.ivSkip = ivSkip;
    this.ivTitle = ivTitle;
    this.llInfo = llInfo;
    this.loading = loading;
    this.rvUser = rvUser;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvYear = tvYear;
    this.videoCover = videoCover;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the top of the tree, the very view bind was given, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params for the root
    // from parent without attaching it, and makes inflate return the layout's own root rather than
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.dialog_interest, parent, false);
    // Attaching happens only after inflation, through addView, so the root keeps the layout params
    // produced from parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that was already inflated from dialog_interest; findViewById searches the root
   * and its descendants, so ids nested at any depth are found.
   */
  @NonNull
  public static DialogInterestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message reads.
    int id;
    // Labeled block: a failed lookup breaks past the return straight to the throw, so the first
    // missing view in this order is the one reported and later ids are not searched.
    missingId: {
      id = R.id.btn_send_msg;
      LinearLayout btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.cl_big;
      ConstraintLayout clBig = rootView.findViewById(id);
      if (clBig == null) {
        break missingId;
      }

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

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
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

      id = R.id.iv_skip;
      ImageView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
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

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; each
      // typed assignment above fails the same way if the view under an id has another type.
      return new DialogInterestBinding((ConstraintLayout) rootView, btnSendMsg, clBig, flPlayer,
          ivAuth, ivAvatarSelected, ivChat, ivPlay, ivSex, ivSkip, ivTitle, llInfo, loading,
          rvUser, tvName, tvTips, tvYear, videoCover, videoView, viewPager);
    }
    // getResourceName gives the full name in the form package:type/entry, so if cl_big were the
    // first id absent the message would end in id/cl_big.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to recover from a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
