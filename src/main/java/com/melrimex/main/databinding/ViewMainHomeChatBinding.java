/*
 * Ties the view_main_home_chat layout, with its LinearLayout root, to eleven typed child fields.
 * These include a Banner, a MagicIndicator and a ViewPager. inflate creates the tree and passes
 * the root to bind. bind finds each child by id and builds the binding only if all are present;
 * otherwise it throws with the first missing id. After construction the fields never change.
 */
package com.melrimex.main.databinding;

import android.support.v4.view.ViewPager;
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
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allview;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnCharm;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnTyrants;

  @NonNull
  public final FrameLayout btnVideo;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView gonggao;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only path to an instance is bind, which passes a non-null value for each
   * parameter.
   */
  private ViewMainHomeChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull Banner banner, @NonNull ImageView btnCharm, @NonNull ImageView btnFilter,
      @NonNull ImageView btnSelect, @NonNull ImageView btnTyrants, @NonNull FrameLayout btnVideo,
      @NonNull FrameLayout btnVoice, @NonNull TextView gonggao, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allview = allview;
    this.banner = banner;
    this.btnCharm = btnCharm;
    this.btnFilter = btnFilter;
    this.btnSelect = btnSelect;
    this.btnTyrants = btnTyrants;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.gonggao = gonggao;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; false keeps inflate returning the layout's
    // root, which bind must receive.
    View root = inflater.inflate(R.layout.view_main_home_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so the id left in place after a break is
      // the one whose view was not found. findViewById searches rootView and all of its
      // descendants. For example, if the first six views exist but btn_voice does not, the
      // exception names btn_voice and gonggao is never looked up.
      id = R.id.allview;
      LinearLayout allview = rootView.findViewById(id);
      if (allview == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_charm;
      ImageView btnCharm = rootView.findViewById(id);
      if (btnCharm == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_select;
      ImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_tyrants;
      ImageView btnTyrants = rootView.findViewById(id);
      if (btnTyrants == null) {
        break missingId;
      }

      id = R.id.btn_video;
      // btnVideo and btnVoice are FrameLayouts here, so a view of another class under these ids
      // would fail the implicit cast at assignment.
      FrameLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.gonggao;
      TextView gonggao = rootView.findViewById(id);
      if (gonggao == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eleven lookups
      // have succeeded.
      return new ViewMainHomeChatBinding((LinearLayout) rootView, allview, banner, btnCharm,
          btnFilter, btnSelect, btnTyrants, btnVideo, btnVoice, gonggao, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, in package:type/entry form, of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
