/*
 * Binds the activity_setting layout: a root LinearLayout and sixteen child views. These are ten
 * FrameLayout rows, two LinearLayout rows, one ImageView and three TextViews. The inflate pair
 * creates the tree and hands it to bind. bind calls the private constructor only after every
 * lookup has succeeded; otherwise it throws NullPointerException with the resource name of the
 * first missing id. Callers then read the public final fields, which never change after
 * construction.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final FrameLayout btnAntiFrauCenter;

  @NonNull
  public final FrameLayout btnBlackList;

  @NonNull
  public final FrameLayout btnCancelAccount;

  /**
   * btnCheckUpdate and btnClearCache are declared as LinearLayout, while most btn fields are
   * FrameLayout. The layout must use matching classes, because bind's assignments cast to these
   * types.
   */
  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final LinearLayout btnClearCache;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final FrameLayout btnPrivacy;

  @NonNull
  public final FrameLayout btnPrivacySetting;

  @NonNull
  public final ImageView btnRadioChatMusic;

  @NonNull
  public final FrameLayout btnService;

  @NonNull
  public final FrameLayout btnShoufei;

  @NonNull
  public final FrameLayout btnTeenModel;

  @NonNull
  public final FrameLayout btnZhaohu;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView version;

  /**
   * The sixteen arguments arrive in the order bind collects them and are stored without further
   * checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAboutUs,
      @NonNull FrameLayout btnAntiFrauCenter, @NonNull FrameLayout btnBlackList,
      @NonNull FrameLayout btnCancelAccount, @NonNull LinearLayout btnCheckUpdate,
      @NonNull LinearLayout btnClearCache, @NonNull TextView btnLogout,
      @NonNull FrameLayout btnPrivacy, @NonNull FrameLayout btnPrivacySetting,
      @NonNull ImageView btnRadioChatMusic, @NonNull FrameLayout btnService,
      @NonNull FrameLayout btnShoufei, @NonNull FrameLayout btnTeenModel,
      @NonNull FrameLayout btnZhaohu, @NonNull TextView cacheSize, @NonNull TextView version) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAntiFrauCenter = btnAntiFrauCenter;
    this.btnBlackList = btnBlackList;
    this.btnCancelAccount = btnCancelAccount;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearCache = btnClearCache;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnPrivacySetting = btnPrivacySetting;
    this.btnRadioChatMusic = btnRadioChatMusic;
    this.btnService = btnService;
    this.btnShoufei = btnShoufei;
    this.btnTeenModel = btnTeenModel;
    this.btnZhaohu = btnZhaohu;
    this.cacheSize = cacheSize;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true, the root is added
    // afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups searches the whole tree under rootView, so an id used twice
    // resolves to the first match findViewById meets.
    missingId: {
      id = R.id.btn_about_us;
      FrameLayout btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_anti_frau_center;
      FrameLayout btnAntiFrauCenter = rootView.findViewById(id);
      if (btnAntiFrauCenter == null) {
        break missingId;
      }

      id = R.id.btn_black_list;
      FrameLayout btnBlackList = rootView.findViewById(id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btn_cancel_account;
      FrameLayout btnCancelAccount = rootView.findViewById(id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.btn_check_update;
      // findViewById is generic, so the assignment casts. If btn_check_update were a FrameLayout
      // in the layout, this line would throw ClassCastException instead of reaching the null
      // check.
      LinearLayout btnCheckUpdate = rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      LinearLayout btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      FrameLayout btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_privacy_setting;
      FrameLayout btnPrivacySetting = rootView.findViewById(id);
      if (btnPrivacySetting == null) {
        break missingId;
      }

      id = R.id.btn_radio_chat_music;
      ImageView btnRadioChatMusic = rootView.findViewById(id);
      if (btnRadioChatMusic == null) {
        break missingId;
      }

      id = R.id.btn_service;
      FrameLayout btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_shoufei;
      FrameLayout btnShoufei = rootView.findViewById(id);
      if (btnShoufei == null) {
        break missingId;
      }

      id = R.id.btn_teen_model;
      FrameLayout btnTeenModel = rootView.findViewById(id);
      if (btnTeenModel == null) {
        break missingId;
      }

      id = R.id.btn_zhaohu;
      FrameLayout btnZhaohu = rootView.findViewById(id);
      if (btnZhaohu == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Since most arguments are FrameLayout,
      // swapping two of them still compiles but binds the wrong rows.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAboutUs, btnAntiFrauCenter,
          btnBlackList, btnCancelAccount, btnCheckUpdate, btnClearCache, btnLogout, btnPrivacy,
          btnPrivacySetting, btnRadioChatMusic, btnService, btnShoufei, btnTeenModel, btnZhaohu,
          cacheSize, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching layout errors must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
