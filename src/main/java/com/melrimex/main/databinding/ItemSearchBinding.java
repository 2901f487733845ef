/*
 * Binds a search result row with a RelativeLayout root and ten children: a RoundedImageView
 * avatar, TextViews fans, id_val, name and year, and ImageViews have_auth, level_anchor, not_auth,
 * sex and vip. inflate builds the tree and passes it to bind. bind performs the ten lookups in
 * alphabetical field order and stops at the first null, throwing a NullPointerException with that
 * id's resource name. When all of them succeed, it builds a binding whose final fields let the
 * adapter fill the row without further searches.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView fans;

  @NonNull
  public final ImageView haveAuth;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notAuth;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView year;

  /**
   * Private; the ten children must be passed in the order declared here, which bind follows.
   */
  private ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView fans, @NonNull ImageView haveAuth,
      @NonNull TextView idVal, @NonNull ImageView levelAnchor, @NonNull TextView name,
      @NonNull ImageView notAuth, @NonNull ImageView sex, @NonNull ImageView vip,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fans = fans;
    this.haveAuth = haveAuth;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.notAuth = notAuth;
    this.sex = sex;
    this.vip = vip;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; with true the inflater would return the parent and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // For example, if vip and year are both absent, eight lookups succeed, the ninth breaks out
    // with id set to R.id.vip, and only vip is named.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      // have_auth and not_auth are separate views; bind requires both to be present, regardless of
      // which one is shown later.
      id = R.id.have_auth;
      ImageView haveAuth = rootView.findViewById(id);
      if (haveAuth == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error path reports the current one.
      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_auth;
      ImageView notAuth = rootView.findViewById(id);
      if (notAuth == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is checked only after
      // all ten lookups have succeeded.
      return new ItemSearchBinding((RelativeLayout) rootView, avatar, fans, haveAuth, idVal,
          levelAnchor, name, notAuth, sex, vip, year);
    }
    // Converts the failing id to its package:type/entry name, ending for example in id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
