/*
 * Binds the activity_sign_in layout. It covers a root LinearLayout, a title bar held as a nested
 * ViewTitleBinding, a content container, and seven day rows with per-day TextViews tvDayN and
 * tvCoinN, plus a coin total and a sign-in view. Names follow the index, so day N uses llDayN,
 * tvDayN and tvCoinN for N from 1 to 7. bind looks up all twenty-five children in field order and
 * throws on the first missing id. The inflate methods only build the tree and defer to bind.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike every other field, flTop holds the ViewTitleBinding built from the fl_top view, not the
   * view itself.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The seven llDay fields, like tvDay and tvCoin, are separate fields rather than an array, so
   * code that walks the days has to list them by index.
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

  @NonNull
  public final TextView tvCoinTotal;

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
   * Parameter order is flTop, llContent, the seven llDay rows, the seven tvCoin views,
   * tvCoinTotal, the seven tvDay views, then tvSignIn. bind passes them in that exact order, and
   * because the TextView arguments share one type, a misordered call still compiles.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding flTop,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2,
      @NonNull LinearLayout llDay3, @NonNull LinearLayout llDay4, @NonNull LinearLayout llDay5,
      @NonNull LinearLayout llDay6, @NonNull LinearLayout llDay7, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull TextView tvCoin3, @NonNull TextView tvCoin4,
      @NonNull TextView tvCoin5, @NonNull TextView tvCoin6, @NonNull TextView tvCoin7,
      @NonNull TextView tvCoinTotal, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.flTop = flTop;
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
    this.tvCoinTotal = tvCoinTotal;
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
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the root itself is returned. The addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_top;
      // fl_top is fetched as a plain View and checked for null here, before ViewTitleBinding.bind
      // receives it. That way, the missing-view message for it comes from this method.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining twenty-four lookups. If one of those later
      // fails, the nested binding built here is discarded along with everything else.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_day1;
      LinearLayout llDay1 = rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout llDay2 = rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout llDay3 = rootView.findViewById(id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.ll_day4;
      LinearLayout llDay4 = rootView.findViewById(id);
      if (llDay4 == null) {
        break missingId;
      }

      id = R.id.ll_day5;
      LinearLayout llDay5 = rootView.findViewById(id);
      if (llDay5 == null) {
        break missingId;
      }

      id = R.id.ll_day6;
      LinearLayout llDay6 = rootView.findViewById(id);
      if (llDay6 == null) {
        break missingId;
      }

      id = R.id.ll_day7;
      LinearLayout llDay7 = rootView.findViewById(id);
      if (llDay7 == null) {
        break missingId;
      }

      // Coin lookups run from tv_coin1 to tv_coin7, then tv_coin_total. A layout missing only
      // tv_coin_total fails with id set to R.id.tv_coin_total after all seven coin views were
      // found.
      id = R.id.tv_coin1;
      TextView tvCoin1 = rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = rootView.findViewById(id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin4;
      TextView tvCoin4 = rootView.findViewById(id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_coin5;
      TextView tvCoin5 = rootView.findViewById(id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tv_coin6;
      TextView tvCoin6 = rootView.findViewById(id);
      if (tvCoin6 == null) {
        break missingId;
      }

      id = R.id.tv_coin7;
      TextView tvCoin7 = rootView.findViewById(id);
      if (tvCoin7 == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      TextView tvCoinTotal = rootView.findViewById(id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      // tv_sign_in is the last lookup, so a layout missing it fails only after the twenty-four
      // earlier views were found.
      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed. flTop receives
      // binding_flTop, not the raw fl_top view.
      return new ActivitySignInBinding((LinearLayout) rootView, binding_flTop, llContent, llDay1,
          llDay2, llDay3, llDay4, llDay5, llDay6, llDay7, tvCoin1, tvCoin2, tvCoin3, tvCoin4,
          tvCoin5, tvCoin6, tvCoin7, tvCoinTotal, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6,
          tvDay7, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, so a missing tv_day3 is reported by name
    // rather than as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
