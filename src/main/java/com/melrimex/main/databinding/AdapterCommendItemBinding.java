/*
 * Binds the commend item layout: a RelativeLayout holding two RoundedImageViews (avatar and
 * ivTopic), an ImageView named sex, and four TextViews for content, name, time and tvTopic. Each
 * inflate overload creates adapter_commend_item and calls bind, which resolves the seven ids in
 * declaration order. The instance is built only after every lookup succeeds. A single missing id
 * aborts with a NullPointerException carrying that id's resource name.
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

public final class AdapterCommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView content;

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

  private AdapterCommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView content,
      @NonNull RoundedImageView ivTopic, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull TextView time, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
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
  public static AdapterCommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets a caller pass a container to get layout parameters from it
    // while the view stays detached. Passing true adds the view right away via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_commend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // of the item, not only as direct children.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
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

      return new AdapterCommendItemBinding((RelativeLayout) rootView, avatar, content, ivTopic,
          name, sex, time, tvTopic);
    }
    // The block exits with id still holding the value of the failed lookup. That is why id is
    // declared outside the labeled block and reassigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
