/*
 * Binds the activity_teen_model layout: a FrameLayout root, the btn_radio image and a nested
 * ViewTitleBinding for the fl_top child. bind checks btn_radio first and then fl_top. A child that
 * is not found ends binding with a NullPointerException naming its id.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

public final class ActivityTeenModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRadio;

  /**
   * flTop is a nested binding, so the title view's own children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  private ActivityTeenModelBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRadio,
      @NonNull ViewTitleBinding flTop) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.flTop = flTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teen_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_radio;
      ImageView btnRadio = (ImageView) rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.fl_top;
      // Fetched as a plain View because ViewTitleBinding.bind takes the included root itself.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      ViewTitleBinding flTopBinding = ViewTitleBinding.bind(flTop);

      return new ActivityTeenModelBinding((FrameLayout) rootView, btnRadio, flTopBinding);
    }
    // Resolves whichever of btn_radio or fl_top was missing into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
