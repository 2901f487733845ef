/*
 * Ties the view_main_home_recommend layout, with its FrameLayout root, to five child views. Four
 * of them are the avatar, name, content and group views of a charge-success block, and the fifth
 * is a CommonRefreshView. Unlike the single-view home tabs, refreshView here is a child found by
 * id, not the root itself. bind finds all five in order and throws on the first one missing.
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
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

public final class ViewMainHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarChargeSuccess;

  @NonNull
  public final TextView contentChargeSuccess;

  @NonNull
  public final LinearLayout groupChargeSuccess;

  @NonNull
  public final TextView nameChargeSuccess;

  @NonNull
  public final CommonRefreshView refreshView;

  /**
   * Private; bind is the only caller and passes views already checked as non-null.
   */
  private ViewMainHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarChargeSuccess, @NonNull TextView contentChargeSuccess,
      @NonNull LinearLayout groupChargeSuccess, @NonNull TextView nameChargeSuccess,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.avatarChargeSuccess = avatarChargeSuccess;
    this.contentChargeSuccess = contentChargeSuccess;
    this.groupChargeSuccess = groupChargeSuccess;
    this.nameChargeSuccess = nameChargeSuccess;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_main_home_recommend, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search so that the break leaves the failing id behind. For
      // example, if avatar_charge_success is found but content_charge_success is not, the message
      // names content_charge_success.
      id = R.id.avatar_charge_success;
      RoundedImageView avatarChargeSuccess = rootView.findViewById(id);
      if (avatarChargeSuccess == null) {
        break missingId;
      }

      id = R.id.content_charge_success;
      TextView contentChargeSuccess = rootView.findViewById(id);
      if (contentChargeSuccess == null) {
        break missingId;
      }

      id = R.id.group_charge_success;
      LinearLayout groupChargeSuccess = rootView.findViewById(id);
      if (groupChargeSuccess == null) {
        break missingId;
      }

      id = R.id.name_charge_success;
      TextView nameChargeSuccess = rootView.findViewById(id);
      if (nameChargeSuccess == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewMainHomeRecommendBinding((FrameLayout) rootView, avatarChargeSuccess,
          contentChargeSuccess, groupChargeSuccess, nameChargeSuccess, refreshView);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
