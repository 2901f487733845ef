/*
 * Binds the dialog_main_start layout, rooted in a LinearLayout, to a close ImageView and two
 * DrawableTextView entries under btn_live and btn_video. inflate builds the tree and defers to
 * bind, which resolves the three ids in order and throws on the first missing one.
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

import com.melrimex.common.custom.DrawableTextView;
import com.melrimex.main.R;

public final class DialogMainStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DrawableTextView btnLive;

  @NonNull
  public final DrawableTextView btnVideo;

  private DialogMainStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull DrawableTextView btnLive, @NonNull DrawableTextView btnVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLive = btnLive;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind to search while still giving it layout
    // params from parent.
    View root = inflater.inflate(R.layout.dialog_main_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainStartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still holding the missing view's id; later ids are
    // not checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_live;
      DrawableTextView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_video;
      DrawableTextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the two typed lookups require
      // DrawableTextView views, or ClassCastException is thrown.
      return new DialogMainStartBinding((LinearLayout) rootView, btnClose, btnLive, btnVideo);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
