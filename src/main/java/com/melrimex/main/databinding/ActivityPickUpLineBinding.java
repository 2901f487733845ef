/*
 * Binds the activity_pick_up_line layout, whose root is a LinearLayout, to an object with seven
 * typed child references: a back button, a top bar, a RecyclerView, a no-data container with its
 * description text, a title and an add text view. Both inflate overloads funnel into bind, which
 * is also the entry point for a tree inflated elsewhere. A successful bind guarantees that every
 * field is non-null. Binding stops at the first lookup that fails.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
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

import com.melrimex.main.R;

public final class ActivityPickUpLineBinding implements ViewBinding {
  /**
   * The same object the caller receives from getRoot. It is cast to LinearLayout in bind, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout noDataContainer;

  /**
   * Typed as the RecyclerView from the android.support.v7 widget package, so the layout must
   * declare that class at rv_pick_up_line or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView rvPickUpLine;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoDataDesc;

  private ActivityPickUpLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTop, @NonNull FrameLayout noDataContainer,
      @NonNull RecyclerView rvPickUpLine, @NonNull TextView titleView, @NonNull TextView tvAdd,
      @NonNull TextView tvNoDataDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.noDataContainer = noDataContainer;
    this.rvPickUpLine = rvPickUpLine;
    this.titleView = titleView;
    this.tvAdd = tvAdd;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout params.
    // Attaching happens explicitly just below, and only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pick_up_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpLineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set to the culprit. For example, if btn_back, fl_top and no_data_container are found but
    // rv_pick_up_line is not, the thrown message names rv_pick_up_line.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      FrameLayout noDataContainer = (FrameLayout) rootView.findViewById(id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.rv_pick_up_line;
      RecyclerView rvPickUpLine = (RecyclerView) rootView.findViewById(id);
      if (rvPickUpLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_data_desc;
      TextView tvNoDataDesc = (TextView) rootView.findViewById(id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast rather than looked up,
      // because it is the tree passed in.
      return new ActivityPickUpLineBinding((LinearLayout) rootView, btnBack, flTop, noDataContainer,
          rvPickUpLine, titleView, tvAdd, tvNoDataDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
