/*
 * Holds typed, final references to the views of the activity_stranger_msg layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods end in bind, and bind can also take
 * a root that is already inflated. bind finds eight required children by id and wraps ll_view in
 * its own ViewNoDataMsgBinding before the private constructor stores them. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewNoDataMsgBinding;
import com.melrimex.main.R;

public final class ActivityStrangerMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnToPublish;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTop;

  /**
   * A nested binding built from the ll_view child by ViewNoDataMsgBinding.bind, not a plain view
   * reference.
   */
  @NonNull
  public final ViewNoDataMsgBinding llView;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ActivityStrangerMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnToPublish, @NonNull FrameLayout container, @NonNull FrameLayout flTop,
      @NonNull ViewNoDataMsgBinding llView, @NonNull FrameLayout playContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnToPublish = btnToPublish;
    this.container = container;
    this.flTop = flTop;
    this.llView = llView;
    this.playContainer = playContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters; the addView below does the attaching. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_stranger_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if btn_back is found and btn_to_publish is not, the error names btn_to_publish
    // and the later ids are never checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_to_publish;
      ImageView btnToPublish = (ImageView) rootView.findViewById(id);
      if (btnToPublish == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }
      // Reached only after ll_view was found, so the nested bind is never handed null.
      ViewNoDataMsgBinding llViewBinding = ViewNoDataMsgBinding.bind(llView);

      id = R.id.play_container;
      FrameLayout playContainer = (FrameLayout) rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a FrameLayout.
      return new ActivityStrangerMsgBinding((FrameLayout) rootView, btnBack, btnToPublish,
          container, flTop, llViewBinding, playContainer, recyclerView, titleView);
    }
    // Converts the numeric id left by the break into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
