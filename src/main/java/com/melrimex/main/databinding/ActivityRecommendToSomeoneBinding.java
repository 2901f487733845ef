/*
 * Binds the activity_recommend_to_someone layout, a LinearLayout root with one required ImageView,
 * btn_radio. Either inflate overload ends in bind, which throws a NullPointerException naming the
 * id if btn_radio is absent.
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

public final class ActivityRecommendToSomeoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound here. Any other views in the layout have no field.
   */
  @NonNull
  public final ImageView btnRadio;

  private ActivityRecommendToSomeoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRecommendToSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendToSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView below attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recommend_to_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendToSomeoneBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block. The missing-id message is built inline
    // right where the lookup fails.
    int id = R.id.btn_radio;
    ImageView btnRadio = (ImageView) rootView.findViewById(id);
    if (btnRadio == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityRecommendToSomeoneBinding((LinearLayout) rootView, btnRadio);
  }
}
