/*
 * Binds a layout whose root is a FrameLayout and exposes eight public views, one of which, root,
 * is the same object as the private root. Callers go through inflate, which hands the new root to
 * bind. bind looks up seven children by id in order, throws on the first missing one, and
 * otherwise builds an immutable binding.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityBeautyPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBeauty;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Holds the same FrameLayout as rootView; bind assigns it directly from the root instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout wrap;

  /**
   * Receives rootView and root as two arguments that bind fills with the same object, so getRoot()
   * and root are interchangeable.
   */
  private ActivityBeautyPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBeauty, @NonNull TextView btnSave, @NonNull FrameLayout container,
      @NonNull FrameLayout flTop, @NonNull FrameLayout root, @NonNull TextView titleView,
      @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBeauty = btnBeauty;
    this.btnSave = btnSave;
    this.container = container;
    this.flTop = flTop;
    this.root = root;
    this.titleView = titleView;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent, and bind
    // needs that root to cast to FrameLayout. The parent still supplies layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      LinearLayout btnBeauty = (LinearLayout) rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // No id check happens here, so this step cannot trigger the missing-view path. It only
      // casts, and a root that is not a FrameLayout would fail with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wrap;
      RelativeLayout wrap = (RelativeLayout) rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the first cast repeats the one assigned to
      // root above.
      return new ActivityBeautyPreviewBinding((FrameLayout) rootView, btnBack, btnBeauty, btnSave,
          container, flTop, root, titleView, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
