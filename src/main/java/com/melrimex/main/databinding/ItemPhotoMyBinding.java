/*
 * Binds a photo cell rooted at MyFrameLayout2 with four children: images img and img_private, and
 * texts status and watch_num. inflate builds the tree and delegates to bind. bind looks the
 * children up one by one in that order, and the first null ends the search with a
 * NullPointerException naming that id. Once all four are found, they are stored together with the
 * root in final public fields.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyFrameLayout2;
import com.melrimex.main.R;

public final class ItemPhotoMyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView watchNum;

  /**
   * Private; the argument order here must match the order used in the return statement of bind.
   */
  private ItemPhotoMyBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull ImageView imgPrivate, @NonNull TextView status, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.status = status;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new cell instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_photo_my, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMyBinding bind(@NonNull View rootView) {
    int id;
    // If, say, status and watch_num are both absent, lookups stop at status, and only status is
    // reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reassigning id before each findViewById is what lets the error path name the right view.
      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // A root that is not a MyFrameLayout2 throws ClassCastException here, after all four lookups
      // have succeeded.
      return new ItemPhotoMyBinding((MyFrameLayout2) rootView, img, imgPrivate, status, watchNum);
    }
    // Converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
