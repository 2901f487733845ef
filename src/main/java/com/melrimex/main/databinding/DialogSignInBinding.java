/*
 * Binds the dialog_sign_in layout: a close image, a content container, seven numbered row
 * containers, seven numbered coin texts, seven numbered day texts and a sign-in text. inflate
 * builds the tree from that layout, optionally attaches it to a parent, and passes it to bind.
 * bind resolves all twenty-four child IDs in a fixed order before creating the object. The
 * numbered fields are separate members rather than an array or list, so code that walks them by
 * index has to map index n to llDayN, tvDayN and tvCoinN itself.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

@SuppressWarnings("all")
public final class DialogSignInBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. llContent is a separate LinearLayout found
   * inside it by ID; it is the root itself only if the root carries that ID, since findViewById
   * also checks the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Seven LinearLayouts found under ll_day1 to ll_day7. The number in each field name matches the
   * number in its ID, and the same numbering runs through the tv_coin and tv_day fields.
   */
  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llDay4;

  @NonNull
  public final LinearLayout llDay5;

  @NonNull
  public final LinearLayout llDay6;

  @NonNull
  public final LinearLayout llDay7;

  /**
   * Seven TextViews bound from tv_coin1 to tv_coin7 in ascending order. bind fails on the first
   * absent one, so a layout lacking tv_coin4 reports that ID even if later ones are missing too.
   */
  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoin6;

  @NonNull
  public final TextView tvCoin7;

  /**
   * Seven TextViews from tv_day1 to tv_day7, looked up only after all the coin views have been
   * found.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeded. The
   * argument order must match the field list; most arguments are TextView or LinearLayout, so
   * swapping two of the same type passes type checking and binds the wrong view silently.
   */
  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2,
      @NonNull LinearLayout llDay3, @NonNull LinearLayout llDay4, @NonNull LinearLayout llDay5,
      @NonNull LinearLayout llDay6, @NonNull LinearLayout llDay7, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull TextView tvCoin3, @NonNull TextView tvCoin4,
      @NonNull TextView tvCoin5, @NonNull TextView tvCoin6, @NonNull TextView tvCoin7,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContent = llContent;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.llDay5 = llDay5;
    this.llDay6 = llDay6;
    this.llDay7 = llDay7;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCoin5 = tvCoin5;
    this.tvCoin6 = tvCoin6;
    this.tvCoin7 = tvCoin7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false flag leaves attaching to the addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters: close, content, the day
      // rows, the coins, the day labels, then the sign-in text.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_day1;
      LinearLayout llDay1 = (LinearLayout) rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout llDay2 = (LinearLayout) rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout llDay3 = (LinearLayout) rootView.findViewById(id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.ll_day4;
      LinearLayout llDay4 = (LinearLayout) rootView.findViewById(id);
      if (llDay4 == null) {
        break missingId;
      }

      id = R.id.ll_day5;
      LinearLayout llDay5 = (LinearLayout) rootView.findViewById(id);
      if (llDay5 == null) {
        break missingId;
      }

      id = R.id.ll_day6;
      LinearLayout llDay6 = (LinearLayout) rootView.findViewById(id);
      if (llDay6 == null) {
        break missingId;
      }

      id = R.id.ll_day7;
      LinearLayout llDay7 = (LinearLayout) rootView.findViewById(id);
      if (llDay7 == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = (TextView) rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = (TextView) rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = (TextView) rootView.findViewById(id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin4;
      TextView tvCoin4 = (TextView) rootView.findViewById(id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_coin5;
      TextView tvCoin5 = (TextView) rootView.findViewById(id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tv_coin6;
      TextView tvCoin6 = (TextView) rootView.findViewById(id);
      if (tvCoin6 == null) {
        break missingId;
      }

      id = R.id.tv_coin7;
      TextView tvCoin7 = (TextView) rootView.findViewById(id);
      if (tvCoin7 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = (TextView) rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = (TextView) rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = (TextView) rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = (TextView) rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = (TextView) rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = (TextView) rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = (TextView) rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = (TextView) rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup above breaks out on null. The root cast
      // requires a LinearLayout at the top of the tree.
      return new DialogSignInBinding((LinearLayout) rootView, btnClose, llContent, llDay1, llDay2,
          llDay3, llDay4, llDay5, llDay6, llDay7, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCoin5,
          tvCoin6, tvCoin7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvSignIn);
    }
    // Reached only through a break, so id holds the resource of the first view that was missing.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
