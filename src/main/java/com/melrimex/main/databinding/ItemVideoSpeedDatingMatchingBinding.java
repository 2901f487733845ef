/*
 * Holds typed references to the nine child views of a ConstraintLayout-rooted item layout: a
 * RoundedImageView avatar, four ImageViews and four TextViews. inflate creates the layout and
 * hands it to bind, and bind can also be called directly on a view tree inflated elsewhere.
 * Lookups run in a fixed order and stop at the first absent ID. That ID is then reported by its
 * resource name in a NullPointerException.
 */
package com.melrimex.main.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

/**
 * Only bind builds instances, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the view tree it was made from.
 */
public final class ItemVideoSpeedDatingMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBeckoning;

  @NonNull
  public final ImageView ivMeili;

  @NonNull
  public final ImageView ivTuhao;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvMeili;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTuhao;

  @NonNull
  public final TextView year;

  private ItemVideoSpeedDatingMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBeckoning,
      @NonNull ImageView ivMeili, @NonNull ImageView ivTuhao, @NonNull ImageView sex,
      @NonNull TextView tvMeili, @NonNull TextView tvName, @NonNull TextView tvTuhao,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBeckoning = ivBeckoning;
    this.ivMeili = ivMeili;
    this.ivTuhao = ivTuhao;
    this.sex = sex;
    this.tvMeili = tvMeili;
    this.tvName = tvName;
    this.tvTuhao = tvTuhao;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedDatingMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no layout parameters from a container, and false
    // means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedDatingMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the item
    // view itself, which bind casts. With true it would return parent instead. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_speed_dating_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedDatingMatchingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // updated before each lookup, so the message names the view that was missing.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches rootView and all its descendants. The cast fails with
      // ClassCastException if the view under iv_avatar is not a RoundedImageView.
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_beckoning;
      ImageView ivBeckoning = (ImageView) rootView.findViewById(id);
      if (ivBeckoning == null) {
        break missingId;
      }

      id = R.id.iv_meili;
      ImageView ivMeili = (ImageView) rootView.findViewById(id);
      if (ivMeili == null) {
        break missingId;
      }

      id = R.id.iv_tuhao;
      ImageView ivTuhao = (ImageView) rootView.findViewById(id);
      if (ivTuhao == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_meili;
      TextView tvMeili = (TextView) rootView.findViewById(id);
      if (tvMeili == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tuhao;
      TextView tvTuhao = (TextView) rootView.findViewById(id);
      if (tvTuhao == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new ItemVideoSpeedDatingMatchingBinding((ConstraintLayout) rootView, ivAvatar,
          ivBeckoning, ivMeili, ivTuhao, sex, tvMeili, tvName, tvTuhao, year);
    }
    // getResourceName turns the numeric ID into its full name of package, type and entry. If
    // tv_name is the first absent view, the message ends with that full name for id/tv_name, and
    // tv_tuhao and year are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
