/*
 * Binds the six child views of the adapter_praise_item layout (two rounded images, three text
 * views and one plain image) to final public fields around a RelativeLayout root. The one-argument
 * inflate passes a null parent and no attaching to the three-argument form, which inflates and
 * then hands the root to bind. bind looks the ids up in a fixed order, from avatar to tv_topic,
 * and stops at the first one it cannot find, so every field of a returned binding is set.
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

public final class AdapterPraiseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView ivTopic;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTopic;

  private AdapterPraiseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView ivTopic, @NonNull TextView name,
      @NonNull ImageView sex, @NonNull TextView time, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivTopic = ivTopic;
    this.name = name;
    this.sex = sex;
    this.time = time;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are not applied until some parent adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater; the root is added by hand afterwards, so a
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_praise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPraiseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if avatar and iv_topic are found but name is not, the
      // block is left with id equal to R.id.name, and that id is the one reported.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      RoundedImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new AdapterPraiseItemBinding((RelativeLayout) rootView, avatar, ivTopic, name, sex,
          time, tvTopic);
    }
    // This point is reached only through a break, so id always names the missing view;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
