/*
 * Gives typed access to the icon_play and img image views of the item_my_wall layout, whose root
 * is a MyFrameLayout2. inflate builds the tree and passes its root to bind. bind finds icon_play,
 * then img, throws an exception naming the first id it could not find, and otherwise stores both
 * views with the root in a new instance.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyFrameLayout2;
import com.melrimex.main.R;

public final class ItemMyWallBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView img;

  private ItemMyWallBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView iconPlay,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.img = img;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so the returned view is
    // this item's own root, which bind then casts. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemMyWallBinding((MyFrameLayout2) rootView, iconPlay, img);
    }
    // id holds the first id that was not found, so if icon_play is present and img is missing, the
    // message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
