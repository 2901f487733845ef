/*
 * Binds item_coin_pay, whose root FrameLayout is exposed twice, as the root and as bg. bind takes
 * bg straight from the root with a cast, then looks up the name text and two images by id.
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

public final class ItemCoinPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than found by id, so changing bg's
   * background changes the root's.
   */
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView wrap;

  private ItemCoinPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView name, @NonNull ImageView thumb, @NonNull ImageView wrap) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.thumb = thumb;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so no id is stored for it; a root that is not a FrameLayout
      // throws ClassCastException here before any child is searched, and id is still assigned
      // before every later break, as the use after the block requires.
      FrameLayout bg = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.wrap;
      ImageView wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new ItemCoinPayBinding((FrameLayout) rootView, bg, name, thumb, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
