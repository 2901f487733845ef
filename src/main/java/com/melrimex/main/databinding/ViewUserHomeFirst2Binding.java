/*
 * Gives typed, non-null references to the views of the view_user_home_first_2 layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up twenty-one child views by id in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when every listed view was found; otherwise bind
 * throws a NullPointerException naming the first missing id. Callers show getRoot and read the
 * public fields directly.
 */
package com.melrimex.main.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.video.custom.VideoLoadingBar;

public final class ViewUserHomeFirst2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView fans;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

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
  public final VideoLoadingBar videoLoading;

  /**
   * This is the android.support.v4 ViewPager, so the layout's viewPager view must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ViewUserHomeFirst2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnBack, @NonNull ImageView btnChat, @NonNull ImageView btnFollow,
      @NonNull ImageView btnGift, @NonNull ImageView btnMore, @NonNull ImageView btnMsg,
      @NonNull TextView city, @NonNull TextView fans, @NonNull FrameLayout flTop,
      @NonNull TextView idVal, @NonNull ImageView levelAnchor, @NonNull TextView name,
      @NonNull ImageView onLine, @NonNull TextView priceVideo, @NonNull TextView priceVoice,
      @NonNull RadioGroup radioGroup, @NonNull ImageView sex, @NonNull VideoLoadingBar videoLoading,
      @NonNull ViewPager viewPager, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.city = city;
    this.fans = fans;
    this.flTop = flTop;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.onLine = onLine;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
    this.radioGroup = radioGroup;
    this.sex = sex;
    this.videoLoading = videoLoading;
    this.viewPager = viewPager;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeFirst2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root gets no
    // parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeFirst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params, and the
    // optional addView below does the attaching. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_user_home_first_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeFirst2Binding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bottom;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has another type, and the missing-id path does not cover that case.
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = (ImageView) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = (ImageView) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = (ImageView) rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = (ImageView) rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = (TextView) rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = (TextView) rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = (ImageView) rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = (ImageView) rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = (TextView) rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = (TextView) rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.video_loading;
      // VideoLoadingBar is a custom view type, so the layout must declare video_loading as that
      // class or a subclass for the cast to succeed.
      VideoLoadingBar videoLoading = (VideoLoadingBar) rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Checks run in source order, so when several views are absent only the first one is
      // reported, for example bottom ahead of vip.
      id = R.id.vip;
      ImageView vip = (ImageView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // rootView itself is not searched by id. It is cast to RelativeLayout, which throws
      // ClassCastException if a root of another type is passed to bind.
      return new ViewUserHomeFirst2Binding((RelativeLayout) rootView, bottom, btnBack, btnChat,
          btnFollow, btnGift, btnMore, btnMsg, city, fans, flTop, idVal, levelAnchor, name, onLine,
          priceVideo, priceVoice, radioGroup, sex, videoLoading, viewPager, vip);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing vip view
    // yields a message ending in :id/vip. It throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
