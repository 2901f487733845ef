/*
 * Gives typed access to the views of the item_subcribe_anc layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds seven child views by id and hands them,
 * with the root, to the private constructor. bind can also take a tree inflated elsewhere, as long
 * as its root is a RelativeLayout and it carries the same ids. A holder is only created with every
 * view present, so callers read the fields without null checks.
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

/**
 * 订阅主播item
 */
public final class ItemSubcribeAncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnSubcribeTo;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView videoOrVoice;

  @NonNull
  public final ImageView vip;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemSubcribeAncBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnSubcribeTo, @NonNull TextView idVal, @NonNull ImageView level,
      @NonNull TextView name, @NonNull ImageView videoOrVoice, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSubcribeTo = btnSubcribeTo;
    this.idVal = idVal;
    this.level = level;
    this.name = name;
    this.videoOrVoice = videoOrVoice;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcribeAncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcribeAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout params. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcribe_anc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcribeAncBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and id always holds the one being checked. If several views are
    // absent, for example both level and vip, the block exits at level and only level is named.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_subcribe_to;
      TextView btnSubcribeTo = rootView.findViewById(id);
      if (btnSubcribeTo == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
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

      id = R.id.video_or_voice;
      ImageView videoOrVoice = rootView.findViewById(id);
      if (videoOrVoice == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      return new ItemSubcribeAncBinding((RelativeLayout) rootView, avatar, btnSubcribeTo, idVal,
          level, name, videoOrVoice, vip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
