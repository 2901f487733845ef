/*
 * Holds typed references to the views of the activity_greeting layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the sixteen child ids under the root and stops at the first one that
 * is absent, reporting it by resource name in a NullPointerException. Only a complete lookup
 * reaches the private constructor, so every public field is non-null once an instance exists, and
 * getRoot returns the LinearLayout root.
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

public final class ActivityGreetingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bianji1, bianji2 and bianji3 are all TextViews looked up one after another, and each one fails
   * the whole bind if absent.
   */
  @NonNull
  public final TextView bianji1;

  @NonNull
  public final TextView bianji2;

  @NonNull
  public final TextView bianji3;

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
  public final ImageView img3;

  @NonNull
  public final ImageView imgXiangce;

  @NonNull
  public final ImageView imgYuyin;

  @NonNull
  public final ImageView imgZidingyi;

  /**
   * The three RelativeLayout fields are required children like the rest; bind treats no view as
   * optional.
   */
  @NonNull
  public final RelativeLayout rlShiming;

  @NonNull
  public final RelativeLayout rlZhubo;

  @NonNull
  public final RelativeLayout rlZidingyi;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only from bind after all sixteen lookups succeed, so it stores the references without
   * checking them again.
   */
  private ActivityGreetingBinding(@NonNull LinearLayout rootView, @NonNull TextView bianji1,
      @NonNull TextView bianji2, @NonNull TextView bianji3, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull FrameLayout flTop, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgXiangce,
      @NonNull ImageView imgYuyin, @NonNull ImageView imgZidingyi, @NonNull RelativeLayout rlShiming,
      @NonNull RelativeLayout rlZhubo, @NonNull RelativeLayout rlZidingyi,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bianji1 = bianji1;
    this.bianji2 = bianji2;
    this.bianji3 = bianji3;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.flTop = flTop;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgXiangce = imgXiangce;
    this.imgYuyin = imgYuyin;
    this.imgZidingyi = imgZidingyi;
    this.rlShiming = rlShiming;
    this.rlZhubo = rlZhubo;
    this.rlZidingyi = rlZidingyi;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root belongs to no container until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, but a non-null parent still lets it build layout
    // params. Attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent, which inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.activity_greeting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order. For example, if bianji1 through btn_back are found but
    // btn_submit is not, the break leaves id equal to R.id.btn_submit and no later view is
    // searched.
    missingId: {
      id = R.id.bianji1;
      TextView bianji1 = rootView.findViewById(id);
      if (bianji1 == null) {
        break missingId;
      }

      id = R.id.bianji2;
      TextView bianji2 = rootView.findViewById(id);
      if (bianji2 == null) {
        break missingId;
      }

      id = R.id.bianji3;
      TextView bianji3 = rootView.findViewById(id);
      if (bianji3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_xiangce;
      ImageView imgXiangce = rootView.findViewById(id);
      if (imgXiangce == null) {
        break missingId;
      }

      id = R.id.img_yuyin;
      ImageView imgYuyin = rootView.findViewById(id);
      if (imgYuyin == null) {
        break missingId;
      }

      id = R.id.img_zidingyi;
      ImageView imgZidingyi = rootView.findViewById(id);
      if (imgZidingyi == null) {
        break missingId;
      }

      id = R.id.rl_shiming;
      RelativeLayout rlShiming = rootView.findViewById(id);
      if (rlShiming == null) {
        break missingId;
      }

      id = R.id.rl_zhubo;
      RelativeLayout rlZhubo = rootView.findViewById(id);
      if (rlZhubo == null) {
        break missingId;
      }

      id = R.id.rl_zidingyi;
      RelativeLayout rlZidingyi = rootView.findViewById(id);
      if (rlZidingyi == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityGreetingBinding((LinearLayout) rootView, bianji1, bianji2, bianji3,
          btnBack, btnSubmit, flTop, img1, img2, img3, imgXiangce, imgYuyin, imgZidingyi, rlShiming,
          rlZhubo, rlZidingyi, titleView);
    }
    // getResourceName gives the full name, of the form package:id/btn_submit, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
