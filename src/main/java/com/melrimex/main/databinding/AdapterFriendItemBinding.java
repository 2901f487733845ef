/*
 * Binds the friend item layout: a RelativeLayout root holding a RoundedImageView avatar, two
 * ImageViews named chat and sex, and TextViews name, tvId and year. Each inflate overload creates
 * adapter_friend_item and calls bind, which resolves the six ids in a fixed order and builds the
 * binding only once all are found. A missing id ends binding with a NullPointerException whose
 * message carries that id's resource name.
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
import com.melrimex.main.R;

public final class AdapterFriendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView year;

  private AdapterFriendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView chat, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull TextView tvId, @NonNull TextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat = chat;
    this.name = name;
    this.sex = sex;
    this.tvId = tvId;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If inflate attached the view, it would return the parent rather than the layout root, and
    // bind would search from the wrong view. Attaching separately below avoids that.
    View root = inflater.inflate(R.layout.adapter_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Every view passed here was checked for null above, so no field of the result is null.
      return new AdapterFriendItemBinding((RelativeLayout) rootView, avatar, chat, name, sex, tvId,
          year);
    }
    // The name is looked up through the root's resources, so the message shows a name ending in
    // id/year, for example, rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
