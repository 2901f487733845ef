/*
 * Binds the activity_personal_recommend_setting layout, which requires one ImageView, btn_radio,
 * under a LinearLayout root. Both inflate methods end in bind. bind throws NullPointerException
 * with the ID's resource name when btn_radio is absent.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityPersonalRecommendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any constructed binding, since bind throws before construction if the lookup
   * fails.
   */
  @NonNull
  public final ImageView btnRadio;

  private ActivityPersonalRecommendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRadio) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root itself reaches bind.
    View root = inflater.inflate(R.layout.activity_personal_recommend_setting, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalRecommendSettingBinding bind(@NonNull View rootView) {
    int id = R.id.btn_radio;
    ImageView btnRadio = rootView.findViewById(id);
    if (btnRadio == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root cast happens only after btn_radio was found.
    return new ActivityPersonalRecommendSettingBinding((LinearLayout) rootView, btnRadio);
  }
}
