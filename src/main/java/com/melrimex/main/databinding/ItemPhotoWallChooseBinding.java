/*
 * Binds a selectable photo cell rooted at MyFrameLayout2, with three ImageViews (check, img,
 * img_private) and a TextView watch_num. Both inflate overloads feed the inflated tree to bind.
 * bind resolves the children in that order and returns a binding that holds all of them. When a
 * child is absent, bind throws a NullPointerException naming the first id in that order that could
 * not be found. After that, callers reach the views through the final fields.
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

public final class ItemPhotoWallChooseBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView watchNum;

  /**
   * Only reachable from bind, so all four child fields are non-null in any instance.
   */
  private ItemPhotoWallChooseBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull ImageView imgPrivate, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemPhotoWallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are used, but attaching is left to the step below, so that root
    // is always the new cell.
    View root = inflater.inflate(R.layout.item_photo_wall_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // check is looked up first, so with check present but img absent, the message names img.
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MyFrameLayout2.
      return new ItemPhotoWallChooseBinding((MyFrameLayout2) rootView, check, img, imgPrivate,
          watchNum);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
