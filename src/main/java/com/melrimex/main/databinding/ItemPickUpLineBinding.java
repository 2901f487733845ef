/*
 * Binds an editable row with a LinearLayout root. The row holds an ImageView iv_def, a nested
 * LinearLayout ll_def, and three TextViews: tv_content, tv_del and tv_edit. inflate inflates the
 * layout and delegates to bind, which finds the five children in that order. A null from any
 * lookup aborts with a NullPointerException naming that id. On success, all the views are kept in
 * public final fields, so click handlers and text can be set directly.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemPickUpLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDef;

  @NonNull
  public final LinearLayout llDef;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private; bind passes the children in the same order as the parameter list, so reordering
   * either side must be done together.
   */
  private ItemPickUpLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDef,
      @NonNull LinearLayout llDef, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivDef = ivDef;
    this.llDef = llDef;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row that is unattached and has no container to size it against.
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemPickUpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new LinearLayout; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_pick_up_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpLineBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still naming the failed lookup, and that id is then used
    // to build the message.
    missingId: {
      id = R.id.iv_def;
      ImageView ivDef = rootView.findViewById(id);
      if (ivDef == null) {
        break missingId;
      }

      // ll_def is a LinearLayout found by id below the root, which is a separate LinearLayout.
      id = R.id.ll_def;
      LinearLayout llDef = rootView.findViewById(id);
      if (llDef == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPickUpLineBinding((LinearLayout) rootView, ivDef, llDef, tvContent, tvDel,
          tvEdit);
    }
    // getResourceName turns the id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
