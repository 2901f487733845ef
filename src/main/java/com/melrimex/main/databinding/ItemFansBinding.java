/*
 * Binds item_fans, a RelativeLayout row, to a holder with fields for its nine children: one
 * RoundedImageView, five text views and three image views. inflate builds the row and always ends
 * in bind; bind searches each child by id in declaration order and builds the holder only when all
 * nine are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnPriMsg;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView year;

  /**
   * The argument order must match the call in bind; several arguments share a type, so swapping
   * two TextView arguments would still compile while binding the wrong views.
   */
  private ItemFansBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnPriMsg, @NonNull TextView fans, @NonNull TextView idVal,
      @NonNull ImageView level, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull ImageView vip, @NonNull TextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnPriMsg = btnPriMsg;
    this.fans = fans;
    this.idVal = idVal;
    this.level = level;
    this.name = name;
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
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters of the parent's type for the row
    // root while still returning the row itself.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share one id variable, and the first null breaks out with its id; for
    // example, with level missing, the checks for name, sex, vip and year never run.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      TextView btnPriMsg = rootView.findViewById(id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      return new ItemFansBinding((RelativeLayout) rootView, avatar, btnPriMsg, fans, idVal, level,
          name, sex, vip, year);
    }
    // Reached only after a break; the message ends with the resource name of the missing id, and
    // the RelativeLayout cast of the root is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
