/*
 * Holds typed references to the nine required child views of the item_main_home_follow layout,
 * whose root is a MyRelativeLayout1. The inflate overloads build that layout and pass its root to
 * bind. bind finds every child by ID, casts it to the field's type and passes them all to the
 * private constructor. A missing child stops bind with a NullPointerException naming its ID, so a
 * binding never holds a null field, and the final fields tie each instance to the one view tree it
 * was created from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.MyRelativeLayout1;
import com.melrimex.main.R;

public final class ItemMainHomeFollowBinding implements ViewBinding {
  /**
   * Declared as MyRelativeLayout1 so getRoot returns that type; the cast in bind fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final MyRelativeLayout1 rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final TextView price;

  /**
   * A LinearLayout found by its own ID; price and price_icon are looked up separately from the
   * root, so they are found wherever they sit under it, inside this group or not.
   */
  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  private ItemMainHomeFollowBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView level, @NonNull TextView name,
      @NonNull ImageView onLine, @NonNull TextView price, @NonNull LinearLayout priceGroup,
      @NonNull ImageView priceIcon, @NonNull ImageView video, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.cover = cover;
    this.level = level;
    this.name = name;
    this.onLine = onLine;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceIcon = priceIcon;
    this.video = video;
    this.voice = voice;
  }

  @Override
  @NonNull
  public MyRelativeLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last tried ID names the missing view.
    int id;
    // Lookups follow the constructor's parameter order, from cover through voice; with several
    // views missing, only the first in this order appears in the error.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = (ImageView) rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = (ImageView) rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = (ImageView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      return new ItemMainHomeFollowBinding((MyRelativeLayout1) rootView, cover, level, name, onLine,
          price, priceGroup, priceIcon, video, voice);
    }
    // getResourceName yields the full package:type/entry form, for example a message ending in
    // id/on_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
