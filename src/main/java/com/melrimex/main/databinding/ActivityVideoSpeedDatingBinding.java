/*
 * Binds the activity_video_speed_dating layout to typed, final fields so callers use its views
 * directly. inflate builds the layout and forwards the root to bind. bind looks up twenty required
 * views in a fixed order and stops at the first one that is missing, reporting it by resource
 * name. The top bar is found like the others but is wrapped in a ViewTitleBinding, so callers get
 * that nested binding instead of a raw view. When every lookup succeeds, the private constructor
 * stores the references and getRoot exposes the FrameLayout root.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

public final class ActivityVideoSpeedDatingBinding implements ViewBinding {
  /**
   * The layout's root is a FrameLayout here, unlike sibling bindings whose root is a LinearLayout;
   * getRoot returns this exact type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included title bar rather than the container view, so its child views
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  /**
   * The five avatar slots are separate fields, each found under its own ID, and bind requires all
   * five to exist.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final RoundedImageView ivAvatar4;

  @NonNull
  public final RoundedImageView ivAvatar5;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llMatchingCheckSuccess;

  /**
   * A CommonRefreshView from the shared common module, found by ID like the framework widgets.
   */
  @NonNull
  public final CommonRefreshView rvMatching;

  /**
   * An SVGAImageView from the SVGA player library. bind only stores it; nothing here loads or
   * starts an animation.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCosts;

  @NonNull
  public final TextView tvCosts1;

  @NonNull
  public final TextView tvCosts2;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMatchingCheckFailure;

  @NonNull
  public final TextView tvMatchingTotal;

  @NonNull
  public final TextView tvMatchingTotalTip;

  @NonNull
  public final TextView tvToVideoCall;

  /**
   * Private, and called only from bind after all twenty lookups succeed, so no field is ever null.
   */
  private ActivityVideoSpeedDatingBinding(@NonNull FrameLayout rootView,
      @NonNull ViewTitleBinding flTop, @NonNull RoundedImageView ivAvatar1,
      @NonNull RoundedImageView ivAvatar2, @NonNull RoundedImageView ivAvatar3,
      @NonNull RoundedImageView ivAvatar4, @NonNull RoundedImageView ivAvatar5,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llMatchingCheckSuccess,
      @NonNull CommonRefreshView rvMatching, @NonNull SVGAImageView svgaImage,
      @NonNull TextView tvBeauty, @NonNull TextView tvCoin, @NonNull TextView tvCosts,
      @NonNull TextView tvCosts1, @NonNull TextView tvCosts2, @NonNull TextView tvDiamond,
      @NonNull TextView tvMatchingCheckFailure, @NonNull TextView tvMatchingTotal,
      @NonNull TextView tvMatchingTotalTip, @NonNull TextView tvToVideoCall) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.llBalance = llBalance;
    this.llMatchingCheckSuccess = llMatchingCheckSuccess;
    this.rvMatching = rvMatching;
    this.svgaImage = svgaImage;
    this.tvBeauty = tvBeauty;
    this.tvCoin = tvCoin;
    this.tvCosts = tvCosts;
    this.tvCosts1 = tvCosts1;
    this.tvCosts2 = tvCosts2;
    this.tvDiamond = tvDiamond;
    this.tvMatchingCheckFailure = tvMatchingCheckFailure;
    this.tvMatchingTotal = tvMatchingTotal;
    this.tvMatchingTotalTip = tvMatchingTotalTip;
    this.tvToVideoCall = tvToVideoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSpeedDatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSpeedDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attachment is always left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_video_speed_dating, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSpeedDatingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's ID in id.
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the missing view's ID
    // out of the block.
    missingId: {
      id = R.id.fl_top;
      // Typed as a plain View because it is not stored directly; it is passed on to
      // ViewTitleBinding.bind.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // Runs only after fl_top was found, so a missing title bar is reported under fl_top before
      // the nested bind is reached.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      // Each following step repeats one pattern: set id, look the view up under rootView, and
      // break on null. Later views are skipped once one is missing.
      id = R.id.iv_avatar_1;
      RoundedImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      RoundedImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      RoundedImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      RoundedImageView ivAvatar4 = rootView.findViewById(id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_5;
      RoundedImageView ivAvatar5 = rootView.findViewById(id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_matching_check_success;
      LinearLayout llMatchingCheckSuccess = rootView.findViewById(id);
      if (llMatchingCheckSuccess == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      CommonRefreshView rvMatching = rootView.findViewById(id);
      if (rvMatching == null) {
        break missingId;
      }

      // This ID is camel-case in the layout, unlike the snake_case IDs around it, and the lookup
      // uses it exactly as it stands.
      id = R.id.svgaImage;
      SVGAImageView svgaImage = rootView.findViewById(id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_costs;
      TextView tvCosts = rootView.findViewById(id);
      if (tvCosts == null) {
        break missingId;
      }

      id = R.id.tv_costs1;
      TextView tvCosts1 = rootView.findViewById(id);
      if (tvCosts1 == null) {
        break missingId;
      }

      id = R.id.tv_costs2;
      TextView tvCosts2 = rootView.findViewById(id);
      if (tvCosts2 == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_matching_check_failure;
      TextView tvMatchingCheckFailure = rootView.findViewById(id);
      if (tvMatchingCheckFailure == null) {
        break missingId;
      }

      id = R.id.tv_matching_total;
      TextView tvMatchingTotal = rootView.findViewById(id);
      if (tvMatchingTotal == null) {
        break missingId;
      }

      id = R.id.tv_matching_total_tip;
      TextView tvMatchingTotalTip = rootView.findViewById(id);
      if (tvMatchingTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_to_video_call;
      TextView tvToVideoCall = rootView.findViewById(id);
      if (tvToVideoCall == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityVideoSpeedDatingBinding((FrameLayout) rootView, binding_flTop, ivAvatar1,
          ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5, llBalance, llMatchingCheckSuccess, rvMatching,
          svgaImage, tvBeauty, tvCoin, tvCosts, tvCosts1, tvCosts2, tvDiamond,
          tvMatchingCheckFailure, tvMatchingTotal, tvMatchingTotalTip, tvToVideoCall);
    }
    // For example, if ll_balance is missing, the avatar lookups have already passed and id equals
    // R.id.ll_balance; the exception message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
