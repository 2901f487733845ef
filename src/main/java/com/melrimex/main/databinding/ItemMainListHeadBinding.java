/*
 * Wraps a view tree built from the item_main_list_head layout, which holds three numbered slots.
 * Each slot exposes an avatar, data group, group, item, level, name, no, sex and votes view, and
 * only slots 2 and 3 add a noData view. bind finds the 29 children by id in a fixed order and
 * passes them, with the root counted twice, to the private constructor. inflate builds the tree,
 * optionally attaches it to a parent, then delegates to bind. Any missing child makes bind throw,
 * so every field of a returned binding is non-null.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.DrawableTextView;
import com.melrimex.main.R;

public final class ItemMainListHeadBinding implements ViewBinding {
  /**
   * The FrameLayout handed to bind; the public root field and getRoot both refer to this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final LinearLayout dataGroup1;

  @NonNull
  public final LinearLayout dataGroup2;

  @NonNull
  public final LinearLayout dataGroup3;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView no1;

  @NonNull
  public final ImageView no2;

  @NonNull
  public final ImageView no3;

  /**
   * Slot 1 has no matching noData field; only numbers 2 and 3 are looked up.
   */
  @NonNull
  public final LinearLayout noData2;

  @NonNull
  public final LinearLayout noData3;

  /**
   * Not a separate child: bind fills it by casting the view it was given, so it is identical to
   * rootView and getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final ImageView sex2;

  @NonNull
  public final ImageView sex3;

  @NonNull
  public final DrawableTextView votes1;

  @NonNull
  public final DrawableTextView votes2;

  @NonNull
  public final DrawableTextView votes3;

  /**
   * bind passes the same FrameLayout as both rootView and root, so the two fields alias each
   * other.
   */
  private ItemMainListHeadBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull LinearLayout dataGroup1,
      @NonNull LinearLayout dataGroup2, @NonNull LinearLayout dataGroup3,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull LinearLayout group3,
      @NonNull FrameLayout item1, @NonNull FrameLayout item2, @NonNull FrameLayout item3,
      @NonNull ImageView level1, @NonNull ImageView level2, @NonNull ImageView level3,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull ImageView no1, @NonNull ImageView no2, @NonNull ImageView no3,
      @NonNull LinearLayout noData2, @NonNull LinearLayout noData3, @NonNull FrameLayout root,
      @NonNull ImageView sex1, @NonNull ImageView sex2, @NonNull ImageView sex3,
      @NonNull DrawableTextView votes1, @NonNull DrawableTextView votes2,
      @NonNull DrawableTextView votes3) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.dataGroup1 = dataGroup1;
    this.dataGroup2 = dataGroup2;
    this.dataGroup3 = dataGroup3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.noData2 = noData2;
    this.noData3 = noData3;
    this.root = root;
    this.sex1 = sex1;
    this.sex2 = sex2;
    this.sex3 = sex3;
    this.votes1 = votes1;
    this.votes2 = votes2;
    this.votes3 = votes3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and LayoutInflater has no container to create
    // the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new FrameLayout rather than the
    // parent. Attaching is done by addView, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_main_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing; reordering these
      // blocks changes the message, not the result on success.
      id = R.id.avatar_1;
      RoundedImageView avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      RoundedImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      RoundedImageView avatar3 = rootView.findViewById(id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.data_group_1;
      LinearLayout dataGroup1 = rootView.findViewById(id);
      if (dataGroup1 == null) {
        break missingId;
      }

      id = R.id.data_group_2;
      LinearLayout dataGroup2 = rootView.findViewById(id);
      if (dataGroup2 == null) {
        break missingId;
      }

      id = R.id.data_group_3;
      LinearLayout dataGroup3 = rootView.findViewById(id);
      if (dataGroup3 == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.item_1;
      FrameLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      FrameLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      FrameLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.level_1;
      ImageView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      ImageView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      ImageView level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.no1;
      ImageView no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }

      id = R.id.no2;
      ImageView no2 = rootView.findViewById(id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.no3;
      ImageView no3 = rootView.findViewById(id);
      if (no3 == null) {
        break missingId;
      }

      id = R.id.no_data_2;
      LinearLayout noData2 = rootView.findViewById(id);
      if (noData2 == null) {
        break missingId;
      }

      id = R.id.no_data_3;
      LinearLayout noData3 = rootView.findViewById(id);
      if (noData3 == null) {
        break missingId;
      }

      // No lookup happens for root, so no id can be reported for it. The cast sits between the
      // no_data and sex lookups. A non-FrameLayout root whose earlier lookups all pass throws
      // ClassCastException here, even if sex_1 is also missing. If an earlier lookup fails, the
      // break skips this cast entirely.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.sex_1;
      ImageView sex1 = rootView.findViewById(id);
      if (sex1 == null) {
        break missingId;
      }

      id = R.id.sex_2;
      ImageView sex2 = rootView.findViewById(id);
      if (sex2 == null) {
        break missingId;
      }

      id = R.id.sex_3;
      ImageView sex3 = rootView.findViewById(id);
      if (sex3 == null) {
        break missingId;
      }

      id = R.id.votes_1;
      DrawableTextView votes1 = rootView.findViewById(id);
      if (votes1 == null) {
        break missingId;
      }

      id = R.id.votes_2;
      DrawableTextView votes2 = rootView.findViewById(id);
      if (votes2 == null) {
        break missingId;
      }

      id = R.id.votes_3;
      DrawableTextView votes3 = rootView.findViewById(id);
      if (votes3 == null) {
        break missingId;
      }

      // This cast already succeeded when root was assigned, so it cannot fail here. The same
      // object goes in as rootView and as root.
      return new ItemMainListHeadBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          dataGroup1, dataGroup2, dataGroup3, group1, group2, group3, item1, item2, item3, level1,
          level2, level3, name1, name2, name3, no1, no2, no3, noData2, noData3, root, sex1, sex2,
          sex3, votes1, votes2, votes3);
    }
    // Reached only through a break, with id set by the failed lookup. If name_2 and votes_3 are
    // missing, every view up to name_1 is found, name_2 fails first and is named, and nothing
    // after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
