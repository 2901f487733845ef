/*
 * Wraps a view tree built from the item_main_me_2 layout and exposes five child views, including
 * an arrow image and a text field, with the RelativeLayout root held privately. inflate builds the
 * tree, attaches it only when asked, and calls bind. bind searches for each child by id in a fixed
 * order, and any failure ends in an exception instead of a partially filled binding.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemMainMe2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumb;

  private ItemMainMe2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView btnRadio, @NonNull TextView name, @NonNull TextView text,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnRadio = btnRadio;
    this.name = name;
    this.text = text;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container supplies the root's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not the parent. addView
    // attaches it afterwards and throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_main_me_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMe2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_radio;
      ImageView btnRadio = rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMainMe2Binding((RelativeLayout) rootView, arrow, btnRadio, name, text, thumb);
    }
    // Only reached through a break, so id names the first failed lookup. With text and thumb both
    // absent, arrow, btn_radio and name are found, text fails and is reported, and thumb is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
