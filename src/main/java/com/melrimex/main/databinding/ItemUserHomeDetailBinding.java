/*
 * Wraps the item_user_home_detail layout, whose root is a FrameLayout, in a holder exposing its
 * avatar, name and ImpressGroup views. inflate creates the tree and calls bind. bind throws an
 * exception naming the first absent id rather than returning a holder with null fields.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;
import com.melrimex.one.custom.ImpressGroup;

/**
 * All three view references are set once in the constructor and kept in public final fields that
 * callers read directly.
 */
public final class ItemUserHomeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImpressGroup impressGroup;

  @NonNull
  public final TextView name;

  private ItemUserHomeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImpressGroup impressGroup,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.impressGroup = impressGroup;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_home_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The params created from that parent
      // during inflation are the ones used when the root is added here.
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind then throws, the view stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.impress_group;
      ImpressGroup impressGroup = rootView.findViewById(id);
      if (impressGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new ItemUserHomeDetailBinding((FrameLayout) rootView, avatar, impressGroup, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
