/*
 * Binds a layout whose root is a RelativeLayout and exposes nine children, including a
 * RecyclerView, a Button and two custom views from the module's custom package. inflate loads the
 * layout and defers to bind, which walks the ids in a fixed order and throws on the first one that
 * cannot be found. The resulting binding is immutable and holds the root and children as final
 * references. getRoot returns the RelativeLayout type, so callers get the root without a cast.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.main.custom.UploadImageView;
import com.melrimex.main.custom.UploadImageView1;

public final class ActivityAuthorAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final UploadImageView cover;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout photoGroup;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final UploadImageView1 video;

  /**
   * Reached only from bind once all nine lookups are non-null, so none of the fields is null.
   */
  private ActivityAuthorAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSubmit, @NonNull UploadImageView cover, @NonNull FrameLayout flTop,
      @NonNull LinearLayout photoGroup, @NonNull FrameLayout play,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull UploadImageView1 video) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.cover = cover;
    this.flTop = flTop;
    this.photoGroup = photoGroup;
    this.play = play;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root keeps the returned view as the layout root,
    // which bind casts to RelativeLayout. A null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_author_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Order is btn_back, btn_submit, cover, fl_top, photo_group, play, recyclerView, titleView,
    // video. The first absent one is the one named in the exception.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cover;
      UploadImageView cover = (UploadImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.photo_group;
      LinearLayout photoGroup = (LinearLayout) rootView.findViewById(id);
      if (photoGroup == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = (FrameLayout) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video;
      // cover and video use two different custom classes, so each id must map to the matching
      // class in the layout, or the cast fails.
      UploadImageView1 video = (UploadImageView1) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a RelativeLayout. Binding any other root
      // throws ClassCastException before the constructor runs.
      return new ActivityAuthorAuthBinding((RelativeLayout) rootView, btnBack, btnSubmit, cover,
          flTop, photoGroup, play, recyclerView, titleView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
