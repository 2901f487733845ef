/*
 * Gives typed access to the count text, icon image and name text of the item_gift_cab layout,
 * whose root is a MyFrameLayout2. The inflate overloads build that layout and call bind. bind
 * looks up the three children by ID in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first ID not found.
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

public final class ItemGiftCabBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemGiftCabBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView count,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    // Returns the MyFrameLayout2 type rather than a plain View, because bind casts the root to
    // that type; a root of another type fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_gift_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last tried ID names the missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemGiftCabBinding((MyFrameLayout2) rootView, count, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
