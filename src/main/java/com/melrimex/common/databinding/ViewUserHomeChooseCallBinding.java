/*
 * Wraps the view_user_home_choose_call layout, a LinearLayout root, and exposes a cancel TextView,
 * video and voice LinearLayouts, and their two price TextViews. inflate produces the root and
 * passes it to bind. bind resolves the five children by ID in field order and either constructs
 * the binding or throws a NullPointerException naming the first absent ID.
 */
package com.melrimex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.R;

public final class ViewUserHomeChooseCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final TextView priceVideo;

  @NonNull
  public final TextView priceVoice;

  private ViewUserHomeChooseCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnVideo, @NonNull LinearLayout btnVoice,
      @NonNull TextView priceVideo, @NonNull TextView priceVoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent. Parent still
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.view_user_home_choose_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id holding the ID whose lookup returned null. If btn_cancel and btn_video
    // exist but btn_voice does not, the remaining lookups are skipped and the message reports the
    // resource name of R.id.btn_voice.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = (LinearLayout) rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      LinearLayout btnVoice = (LinearLayout) rootView.findViewById(id);
      if (btnVoice == null) {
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

      // Unlike the children, the root is not looked up but cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewUserHomeChooseCallBinding((LinearLayout) rootView, btnCancel, btnVideo,
          btnVoice, priceVideo, priceVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
