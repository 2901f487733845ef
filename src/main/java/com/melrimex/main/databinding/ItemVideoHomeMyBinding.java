/*
 * Wraps an inflated item layout whose root is a MyFrameLayout2 and keeps direct references to its
 * two ImageViews and two TextViews, so callers read fields instead of searching the view tree.
 * Both inflate overloads lead to bind. bind looks up each child by ID in a fixed order. It then
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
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

public final class ItemVideoHomeMyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemVideoHomeMyBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull ImageView imgPrivate, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the layout's own root rather than parent,
    // and bind needs that root. parent only supplies layout parameters here. Attaching happens by
    // hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeMyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves it pointing at
    // the missing view. For example, if img is found but img_private is not, the message names
    // img_private and title is never searched.
    missingId: {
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

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyFrameLayout2; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemVideoHomeMyBinding((MyFrameLayout2) rootView, img, imgPrivate, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
