/*
 * Gives typed access to the view_main_msg layout, a FrameLayout root. It holds a MagicIndicator, a
 * MyViewPager, a notice tip bar with its controls, and several image and text views. inflate
 * creates the layout and forwards its root to bind. bind finds all eleven children by id in
 * declaration order and builds the holder only when every one exists. The first id that is not
 * found is turned into its resource name and thrown in a NullPointerException, and the ids after
 * it are never looked up.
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

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChangliao;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivOfficialAide;

  @NonNull
  public final ImageView ivStrangeMsg;

  @NonNull
  public final LinearLayout llNoticeTip;

  /**
   * Typed as ImageView, because bind casts the tv_close_bar view to ImageView. The layout must
   * declare an image view under that id.
   */
  @NonNull
  public final ImageView tvCloseBar;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvSysMsgTotal;

  /**
   * Uses the MyViewPager class, so the view under the viewPager id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final MyViewPager viewPager;

  private ViewMainMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnChangliao,
      @NonNull TextView btnIgnore, @NonNull FrameLayout flTop, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivOfficialAide, @NonNull ImageView ivStrangeMsg,
      @NonNull LinearLayout llNoticeTip, @NonNull ImageView tvCloseBar,
      @NonNull TextView tvOpenNotice, @NonNull TextView tvSysMsgTotal,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnChangliao = btnChangliao;
    this.btnIgnore = btnIgnore;
    this.flTop = flTop;
    this.indicator = indicator;
    this.ivOfficialAide = ivOfficialAide;
    this.ivStrangeMsg = ivStrangeMsg;
    this.llNoticeTip = llNoticeTip;
    this.tvCloseBar = tvCloseBar;
    this.tvOpenNotice = tvOpenNotice;
    this.tvSysMsgTotal = tvSysMsgTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView is called by hand when requested. parent must then
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMsgBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break at any step leaves id naming the view
    // that failed. For example, with iv_official_aide and tv_open_notice both absent, bind stops
    // at iv_official_aide and names it.
    missingId: {
      id = R.id.btn_changliao;
      ImageView btnChangliao = (ImageView) rootView.findViewById(id);
      if (btnChangliao == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = (TextView) rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_official_aide;
      ImageView ivOfficialAide = (ImageView) rootView.findViewById(id);
      if (ivOfficialAide == null) {
        break missingId;
      }

      id = R.id.iv_strange_msg;
      ImageView ivStrangeMsg = (ImageView) rootView.findViewById(id);
      if (ivStrangeMsg == null) {
        break missingId;
      }

      id = R.id.ll_notice_tip;
      LinearLayout llNoticeTip = (LinearLayout) rootView.findViewById(id);
      if (llNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_close_bar;
      ImageView tvCloseBar = (ImageView) rootView.findViewById(id);
      if (tvCloseBar == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = (TextView) rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_sys_msg_total;
      TextView tvSysMsgTotal = (TextView) rootView.findViewById(id);
      if (tvSysMsgTotal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view is cast to MyViewPager, which throws ClassCastException if the layout uses
      // a plain view pager class.
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root must be a FrameLayout
      // for this cast to succeed.
      return new ViewMainMsgBinding((FrameLayout) rootView, btnChangliao, btnIgnore, flTop,
          indicator, ivOfficialAide, ivStrangeMsg, llNoticeTip, tvCloseBar, tvOpenNotice,
          tvSysMsgTotal, viewPager);
    }
    // Runs only after a break out of the block. It converts the last id tried into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
