/*
 * Gives typed access to a LinearLayout-rooted screen with ten children: image views, text views, a
 * FrameLayout and two RelativeLayouts. The static inflate methods load the layout and pass its
 * root to bind. bind fetches each child by id, casts it to the declared widget type, and builds
 * the binding only when all ten are present. The fields are final and set once in the constructor,
 * so a binding reflects the view tree as it was found at bind time.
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

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RelativeLayout rlShiming;

  @NonNull
  public final RelativeLayout rlZhubo;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the ten child
   * references is null.
   */
  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull FrameLayout flTop, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgAuth, @NonNull ImageView imgAuthor,
      @NonNull RelativeLayout rlShiming, @NonNull RelativeLayout rlZhubo,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.flTop = flTop;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAuth = imgAuth;
    this.imgAuthor = imgAuthor;
    this.rlShiming = rlShiming;
    this.rlZhubo = rlZhubo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach, because attaching through inflate
    // would return the parent instead of the layout root. addView below does the attaching
    // afterwards.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the id that failed. With
    // the order here, a missing btn_submit is reported even if img2 is missing too.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // Each cast must match the widget type the layout declares for that id. Otherwise bind
      // throws ClassCastException rather than the missing-view error.
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = (ImageView) rootView.findViewById(id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = (ImageView) rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.rl_shiming;
      RelativeLayout rlShiming = (RelativeLayout) rootView.findViewById(id);
      if (rlShiming == null) {
        break missingId;
      }

      id = R.id.rl_zhubo;
      RelativeLayout rlZhubo = (RelativeLayout) rootView.findViewById(id);
      if (rlZhubo == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityAuthBinding((LinearLayout) rootView, btnBack, btnSubmit, flTop, img1,
          img2, imgAuth, imgAuthor, rlShiming, rlZhubo, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
