/*
 * Wraps the activity_pick_up_line_add layout in an object that holds a typed reference to each
 * required child view. One of the inflate methods builds the view tree and then calls bind, or a
 * caller passes a tree it already inflated straight to bind. bind finds every child by id and
 * returns only when all seven are found, so each public field is non-null. The first id that
 * cannot be found stops binding with a NullPointerException that names it.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityPickUpLineAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it receives to
   * LinearLayout, so a tree whose top view is another type fails with a ClassCastException before
   * any id is checked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivDef;

  @NonNull
  public final LinearLayout llDef;

  @NonNull
  public final TextView titleView;

  private ActivityPickUpLineAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText etContent, @NonNull FrameLayout flTop,
      @NonNull ImageView ivDef, @NonNull LinearLayout llDef, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.flTop = flTop;
    this.ivDef = ivDef;
    this.llDef = llDef;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent, when given, only supplies layout params and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_pick_up_line_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpLineAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view in this order. For example, if btn_back and btn_save resolve but et_content does not,
    // the exception reports et_content and the later ids are never checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_def;
      ImageView ivDef = (ImageView) rootView.findViewById(id);
      if (ivDef == null) {
        break missingId;
      }

      id = R.id.ll_def;
      LinearLayout llDef = (LinearLayout) rootView.findViewById(id);
      if (llDef == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityPickUpLineAddBinding((LinearLayout) rootView, btnBack, btnSave, etContent,
          flTop, ivDef, llDef, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
