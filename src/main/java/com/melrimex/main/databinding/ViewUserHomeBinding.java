/*
 * Wraps the view_user_home layout in one object with a typed final field per view. The layout is a
 * FrameLayout root holding an AppBarLayout, a MagicIndicator and a ViewPager, a RadioGroup, and
 * many text, image and container views. Both inflate overloads build the view tree and pass it to
 * bind, which resolves all 42 child IDs in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor. An instance therefore either has every field non-null or is
 * never created, and callers reach the tree through getRoot and the public fields.
 */
package com.melrimex.main.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.RatioRoundImageView;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewUserHomeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout must keep a FrameLayout root or
   * binding fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from R.id.app_bar_child_view. Like every public field here, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout appBarChildView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView authStatus;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout btnMsg;

  @NonNull
  public final LinearLayout btnXindong;

  @NonNull
  public final TextView city;

  /**
   * Declared as RatioRoundImageView, so the view under R.id.cover must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RatioRoundImageView cover;

  @NonNull
  public final TextView fans;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView gexing;

  /**
   * Mapped from R.id.id_val. The underscored ID becomes a camel-case field name, as for on_line to
   * onLine.
   */
  @NonNull
  public final TextView idVal;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShowVoice;

  @NonNull
  public final TextView lookme;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final TextView priceVideo;

  @NonNull
  public final TextView priceVoice;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView signature;

  /**
   * titleView and viewPager come from IDs already written in camel case, R.id.titleView and
   * R.id.viewPager, unlike most IDs in this layout.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceTime;

  /**
   * Bound from R.id.voiceView, a FrameLayout. It is distinct from voiceView1, so the layout must
   * contain both IDs as separate views.
   */
  @NonNull
  public final FrameLayout voiceView;

  /**
   * Bound from R.id.voice_view and typed VoicePlayView. The suffix keeps it apart from the field
   * for R.id.voiceView.
   */
  @NonNull
  public final VoicePlayView voiceView1;

  @NonNull
  public final TextView year;

  /**
   * Private, so an instance only comes from bind after all 42 lookups succeed. Arguments must
   * follow the declared order: many adjacent parameters share a type, such as the ImageView run
   * btnBack, btnChat, so a swap would still compile but bind the wrong views.
   */
  private ViewUserHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appBarChildView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView authStatus, @NonNull ImageView btnBack, @NonNull ImageView btnChat,
      @NonNull TextView btnFollow, @NonNull LinearLayout btnGift, @NonNull ImageView btnMore,
      @NonNull LinearLayout btnMsg, @NonNull LinearLayout btnXindong, @NonNull TextView city,
      @NonNull RatioRoundImageView cover, @NonNull TextView fans, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flTop, @NonNull ImageView gexing, @NonNull TextView idVal,
      @NonNull MagicIndicator indicator, @NonNull TextView industry, @NonNull ImageView ivChat,
      @NonNull ImageView ivVideoCall, @NonNull ImageView levelAnchor, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llId, @NonNull LinearLayout llName, @NonNull LinearLayout llShowVoice,
      @NonNull TextView lookme, @NonNull TextView name, @NonNull ImageView onLine,
      @NonNull TextView priceVideo, @NonNull TextView priceVoice, @NonNull RadioGroup radioGroup,
      @NonNull ImageView sex, @NonNull TextView signature, @NonNull TextView titleView,
      @NonNull ViewPager viewPager, @NonNull ImageView vip, @NonNull ImageView voicePlay,
      @NonNull TextView voiceTime, @NonNull FrameLayout voiceView,
      @NonNull VoicePlayView voiceView1, @NonNull TextView year) {
    this.rootView = rootView;
    this.appBarChildView = appBarChildView;
    this.appBarLayout = appBarLayout;
    this.authStatus = authStatus;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnXindong = btnXindong;
    this.city = city;
    this.cover = cover;
    this.fans = fans;
    this.flHead = flHead;
    this.flTop = flTop;
    this.gexing = gexing;
    this.idVal = idVal;
    this.indicator = indicator;
    this.industry = industry;
    this.ivChat = ivChat;
    this.ivVideoCall = ivVideoCall;
    this.levelAnchor = levelAnchor;
    this.llAction = llAction;
    this.llId = llId;
    this.llName = llName;
    this.llShowVoice = llShowVoice;
    this.lookme = lookme;
    this.name = name;
    this.onLine = onLine;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
    this.radioGroup = radioGroup;
    this.sex = sex;
    this.signature = signature;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.vip = vip;
    this.voicePlay = voicePlay;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
    this.voiceView1 = voiceView1;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without attaching. addView below attaches only when asked and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.view_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit. Each step stores its ID in id before the lookup, and a
    // null result breaks straight to the error path with that ID still set. Lookups run in field
    // order, so when several views are absent the first in that order is reported. With both city
    // and year missing, the message names city.
    missingId: {
      id = R.id.app_bar_child_view;
      LinearLayout appBarChildView = rootView.findViewById(id);
      if (appBarChildView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_status;
      ImageView authStatus = rootView.findViewById(id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      LinearLayout btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      LinearLayout btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_xindong;
      LinearLayout btnXindong = rootView.findViewById(id);
      if (btnXindong == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cover;
      // findViewById searches the root and its descendants and the result is cast to the declared
      // type. A view with this ID but another class throws ClassCastException rather than reaching
      // the missing-ID path.
      RatioRoundImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.gexing;
      ImageView gexing = rootView.findViewById(id);
      if (gexing == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = rootView.findViewById(id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_show_voice;
      LinearLayout llShowVoice = rootView.findViewById(id);
      if (llShowVoice == null) {
        break missingId;
      }

      id = R.id.lookme;
      TextView lookme = rootView.findViewById(id);
      if (lookme == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // indicator and viewPager are bound independently. This class holds both references but does
      // nothing to link the indicator to the pager.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.voice_play;
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voiceView;
      FrameLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // A view with ID voice_view that is not a VoicePlayView fails the cast here, even though a
      // FrameLayout was just accepted for voiceView.
      id = R.id.voice_view;
      VoicePlayView voiceView1 = rootView.findViewById(id);
      if (voiceView1 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when none of the 42 lookups broke out. The root cast to FrameLayout happens
      // here, after the children are resolved.
      return new ViewUserHomeBinding((FrameLayout) rootView, appBarChildView, appBarLayout,
          authStatus, btnBack, btnChat, btnFollow, btnGift, btnMore, btnMsg, btnXindong, city,
          cover, fans, flHead, flTop, gexing, idVal, indicator, industry, ivChat, ivVideoCall,
          levelAnchor, llAction, llId, llName, llShowVoice, lookme, name, onLine, priceVideo,
          priceVoice, radioGroup, sex, signature, titleView, viewPager, vip, voicePlay, voiceTime,
          voiceView, voiceView1, year);
    }
    // The int left in id is turned into its package:type/entry name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
