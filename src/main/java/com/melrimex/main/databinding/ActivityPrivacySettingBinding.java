/*
 * Binds the activity_privacy_setting layout to a LinearLayout root and two required FrameLayout
 * children that act as setting rows. Inflation through either overload ends in bind, and bind also
 * accepts a tree inflated elsewhere. Both children must be present, or binding throws a
 * NullPointerException that names the first missing id.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout rather than a Button, so the layout's btn_recommend_setting element
   * must be a FrameLayout or the cast in bind throws.
   */
  @NonNull
  public final FrameLayout btnRecommendSetting;

  @NonNull
  public final FrameLayout btnRecommendToSomeone;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnRecommendSetting, @NonNull FrameLayout btnRecommendToSomeone) {
    this.rootView = rootView;
    this.btnRecommendSetting = btnRecommendSetting;
    this.btnRecommendToSomeone = btnRecommendToSomeone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView only when attachToParent is true,
    // in which case a null parent would throw.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the missing view. If
    // btn_recommend_setting is absent, btn_recommend_to_someone is never looked up.
    missingId: {
      id = R.id.btn_recommend_setting;
      FrameLayout btnRecommendSetting = (FrameLayout) rootView.findViewById(id);
      if (btnRecommendSetting == null) {
        break missingId;
      }

      id = R.id.btn_recommend_to_someone;
      FrameLayout btnRecommendToSomeone = (FrameLayout) rootView.findViewById(id);
      if (btnRecommendToSomeone == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, btnRecommendSetting,
          btnRecommendToSomeone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
