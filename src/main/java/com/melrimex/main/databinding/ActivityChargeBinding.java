/*
 * Binds the activity_charge layout, rooted at a LinearLayout, to eleven typed child views: four
 * ImageViews, three RelativeLayouts, three TextViews and a nested LinearLayout. Callers reach bind
 * either through an inflate overload or by passing a view already inflated from this layout. bind
 * checks all eleven ids in declaration order and constructs the binding only once every one is
 * found. Otherwise it throws, so no partial binding is ever returned.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnVedio;

  @NonNull
  public final RelativeLayout btnVedioPrice;

  @NonNull
  public final RelativeLayout btnVoicePrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final LinearLayout tongHua;

  @NonNull
  public final TextView vedioPrice;

  @NonNull
  public final RelativeLayout voice;

  @NonNull
  public final TextView voicePrice;

  /**
   * Private so the only way in is through bind, which ensures every argument is non-null.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAudio,
      @NonNull ImageView btnVedio, @NonNull RelativeLayout btnVedioPrice,
      @NonNull RelativeLayout btnVoicePrice, @NonNull TextView name, @NonNull ImageView right1,
      @NonNull ImageView right2, @NonNull LinearLayout tongHua, @NonNull TextView vedioPrice,
      @NonNull RelativeLayout voice, @NonNull TextView voicePrice) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnVedio = btnVedio;
    this.btnVedioPrice = btnVedioPrice;
    this.btnVoicePrice = btnVoicePrice;
    this.name = name;
    this.right1 = right1;
    this.right2 = right2;
    this.tongHua = tongHua;
    this.vedioPrice = vedioPrice;
    this.voice = voice;
    this.voicePrice = voicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Inflating with false and then calling
    // addView keeps a single path for both flag values.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so the labelled block always exits with the id
    // that failed. A layout missing both right1 and voice reports only right1, since the search
    // stops at the first gap.
    missingId: {
      id = R.id.btn_audio;
      ImageView btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_vedio;
      ImageView btnVedio = rootView.findViewById(id);
      if (btnVedio == null) {
        break missingId;
      }

      id = R.id.btn_vedio_price;
      RelativeLayout btnVedioPrice = rootView.findViewById(id);
      if (btnVedioPrice == null) {
        break missingId;
      }

      id = R.id.btn_voice_price;
      RelativeLayout btnVoicePrice = rootView.findViewById(id);
      if (btnVoicePrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = rootView.findViewById(id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      ImageView right2 = rootView.findViewById(id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.tongHua;
      LinearLayout tongHua = rootView.findViewById(id);
      if (tongHua == null) {
        break missingId;
      }

      id = R.id.vedio_price;
      TextView vedioPrice = rootView.findViewById(id);
      if (vedioPrice == null) {
        break missingId;
      }

      id = R.id.voice;
      RelativeLayout voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_price;
      TextView voicePrice = rootView.findViewById(id);
      if (voicePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityChargeBinding((LinearLayout) rootView, btnAudio, btnVedio, btnVedioPrice,
          btnVoicePrice, name, right1, right2, tongHua, vedioPrice, voice, voicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the
    // package-qualified voice_price name when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
