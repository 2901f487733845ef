/*
 * Holds typed references to a RelativeLayout-rooted layout. It covers background and close views,
 * seven day entries, a sign TextView, coin and day TextViews, dialog and result RelativeLayouts,
 * and four images: img1, img2, imgBg and top. Both inflate overloads end in bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The root RelativeLayout is held twice, privately for getRoot and publicly as rootView.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.RatioImageView;
import com.melrimex.main.R;
import com.melrimex.main.custom.BonusItemView;

public final class ViewBonusBinding implements ViewBinding {
  /**
   * The trailing underscore is there because the public field rootView below already takes the
   * plain name. bind passes the same root for both, so they hold one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed only as View, like btnClose, because bind stores these found views without a cast. Any
   * view class under bg or btn_close is accepted.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View btnClose;

  @NonNull
  public final BonusItemView btnDay1;

  @NonNull
  public final BonusItemView btnDay2;

  @NonNull
  public final BonusItemView btnDay3;

  @NonNull
  public final BonusItemView btnDay4;

  @NonNull
  public final BonusItemView btnDay5;

  @NonNull
  public final BonusItemView btnDay6;

  /**
   * Unlike btnDay1 to btnDay6, this seventh entry is a RatioImageView. bind casts btn_day_7 to
   * that type, so a BonusItemView under that ID would fail with ClassCastException.
   */
  @NonNull
  public final RatioImageView btnDay7;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout result;

  /**
   * Public alias of the root itself, the same object that getRoot returns. bind fills it by a cast
   * rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView top;

  private ViewBonusBinding(@NonNull RelativeLayout rootView_, @NonNull View bg,
      @NonNull View btnClose, @NonNull BonusItemView btnDay1, @NonNull BonusItemView btnDay2,
      @NonNull BonusItemView btnDay3, @NonNull BonusItemView btnDay4,
      @NonNull BonusItemView btnDay5, @NonNull BonusItemView btnDay6,
      @NonNull RatioImageView btnDay7, @NonNull TextView btnSign, @NonNull TextView coin,
      @NonNull TextView day, @NonNull RelativeLayout dialog, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBg, @NonNull RelativeLayout result,
      @NonNull RelativeLayout rootView, @NonNull ImageView top) {
    this.rootView_ = rootView_;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnSign = btnSign;
    this.coin = coin;
    this.day = day;
    this.dialog = dialog;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.result = result;
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the call returns the inflated RelativeLayout instead of
    // parent. When attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block by break carries the missing ID
    // to the throw below. If btn_day_4 is absent, the message names btn_day_4 and none of the
    // later IDs are searched.
    missingId: {
      id = R.id.bg;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_day_1;
      BonusItemView btnDay1 = (BonusItemView) rootView.findViewById(id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btn_day_2;
      BonusItemView btnDay2 = (BonusItemView) rootView.findViewById(id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btn_day_3;
      BonusItemView btnDay3 = (BonusItemView) rootView.findViewById(id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btn_day_4;
      BonusItemView btnDay4 = (BonusItemView) rootView.findViewById(id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btn_day_5;
      BonusItemView btnDay5 = (BonusItemView) rootView.findViewById(id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btn_day_6;
      BonusItemView btnDay6 = (BonusItemView) rootView.findViewById(id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btn_day_7;
      RatioImageView btnDay7 = (RatioImageView) rootView.findViewById(id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = (TextView) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = (RelativeLayout) rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.result;
      RelativeLayout result = (RelativeLayout) rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The root is taken by cast here rather than looked up, so it cannot trigger the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException before
      // top is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.top;
      ImageView top = (ImageView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ViewBonusBinding((RelativeLayout) rootView, bg, btnClose, btnDay1, btnDay2,
          btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnSign, coin, day, dialog, img1, img2,
          imgBg, result, root, top);
    }
    // getResourceName turns the stored integer ID into a full name of package, type and entry. The
    // message therefore identifies the missing view by its name in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
