/*
 * Binds an item layout rooted at a MyFrameLayout2 to fields for three ImageViews (check, img and
 * imgPrivate) and a title TextView. inflate and bind share one path: the layout is inflated
 * unattached and optionally added to parent. bind then resolves each child by ID in the order
 * check, img, img_private, title. It throws at the first one missing.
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

import com.melrimex.common.custom.MyFrameLayout2;
import com.melrimex.main.R;

public final class ItemVideoWallChooseBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView title;

  private ItemVideoWallChooseBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull ImageView imgPrivate, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which the cast
    // in bind needs. parent, when given, only supplies layout parameters until addView runs, and
    // addView needs it non-null.
    View root = inflater.inflate(R.layout.item_video_wall_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWallChooseBinding bind(@NonNull View rootView) {
    int id;
    // If check and img exist but img_private does not, id is left as R.id.img_private and the
    // block is exited. The exception then names that ID, and title is never looked up.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = (ImageView) rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MyFrameLayout2, else ClassCastException.
      return new ItemVideoWallChooseBinding((MyFrameLayout2) rootView, check, img, imgPrivate,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
