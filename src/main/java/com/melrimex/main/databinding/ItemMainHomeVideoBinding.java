/*
 * Wraps a view tree built from the item_main_home_video layout and exposes five of its child views
 * as typed fields. Both inflate overloads end in bind, which finds each child by id and passes
 * them with the root to the private constructor. A binding is returned only when every view was
 * found; otherwise bind throws, so the public fields are never null.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.MyRelativeLayout1;
import com.melrimex.main.R;

public final class ItemMainHomeVideoBinding implements ViewBinding {
  /**
   * The same view bind received, cast to MyRelativeLayout1; getRoot hands it back for adding to a
   * container or returning from an adapter.
   */
  @NonNull
  private final MyRelativeLayout1 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemMainHomeVideoBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover,
      @NonNull ImageView imgPrivate, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.imgPrivate = imgPrivate;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public MyRelativeLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent instead
    // of the new root, which bind needs. The root is added by addView instead. attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a MyRelativeLayout1.
      return new ItemMainHomeVideoBinding((MyRelativeLayout1) rootView, avatar, cover, imgPrivate,
          name, title);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if cover and
    // title are both absent, avatar is found, cover fails first and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
