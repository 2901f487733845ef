/*
 * Binds a photo grid cell whose root is the project's MyFrameLayout2 and which holds an ImageView
 * img and a TextView watch_num. Both inflate overloads finish in bind. bind finds the two children
 * in that order and returns a binding with direct references to them. If either id is absent, it
 * throws a NullPointerException carrying that id's resource name.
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

public final class ItemPhotoHomeBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView watchNum;

  /**
   * Only bind can call this, so img and watchNum are never null in a built instance.
   */
  private ItemPhotoHomeBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.img = img;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemPhotoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; passing true would return the parent and break the
    // bind call.
    View root = inflater.inflate(R.layout.item_photo_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img first, then watch_num; the first absent one decides the message.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout2 or a subclass, or this throws ClassCastException.
      return new ItemPhotoHomeBinding((MyFrameLayout2) rootView, img, watchNum);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
