/*
 * Gives typed access to a FrameLayout-rooted layout holding an icon ImageView and two TextViews,
 * tip1 and tip2. The inflate overloads create the view tree and pass it to bind. bind resolves
 * icon, tip_1 and tip_2 in that order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private ItemVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.icon = icon;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated FrameLayout, not parent, is returned and can be cast
    // in bind. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view. A missing tip_1 is
      // reported by name, and tip_2 is never searched.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = (TextView) rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and getRoot then returns that same
      // object.
      return new ItemVipBinding((FrameLayout) rootView, icon, tip1, tip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
