/*
 * Wraps a view tree built from the item_main_list layout and exposes eight of its child views as
 * typed fields, with the RelativeLayout root kept privately. inflate builds the tree and, if
 * asked, adds it to a parent, then calls bind. bind finds each child by id in a fixed order and,
 * only if all are present, passes them to the private constructor. Every public field is therefore
 * non-null once a binding exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.DrawableTextView;
import com.melrimex.common.custom.MyRadioButton;
import com.melrimex.main.R;

public final class ItemMainListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Typed as plain View, so any view class carrying the botline id satisfies the lookup.
   */
  @NonNull
  public final View botline;

  @NonNull
  public final MyRadioButton btnFollow;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final DrawableTextView votes;

  private ItemMainListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View botline, @NonNull MyRadioButton btnFollow, @NonNull ImageView level,
      @NonNull TextView name, @NonNull TextView order, @NonNull ImageView sex,
      @NonNull DrawableTextView votes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.botline = botline;
    this.btnFollow = btnFollow;
    this.level = level;
    this.name = name;
    this.order = order;
    this.sex = sex;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. attachToRoot is false so that inflate
    // returns the new root, not the parent. addView does the attaching and throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.botline;
      View botline = rootView.findViewById(id);
      if (botline == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MyRadioButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.votes;
      DrawableTextView votes = rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemMainListBinding((RelativeLayout) rootView, avatar, botline, btnFollow, level,
          name, order, sex, votes);
    }
    // Only reached by a break, so id names the first failed lookup. If btn_follow and level are
    // both missing, avatar and botline are found, btn_follow fails and is reported, and level is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
