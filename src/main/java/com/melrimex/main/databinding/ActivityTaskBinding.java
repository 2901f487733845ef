/*
 * Binds the activity_task layout, whose root is a RelativeLayout, to typed fields: a back image,
 * two RecyclerViews and two TextViews. inflate always routes through bind. bind checks each child
 * in a fixed order and builds the instance only once all five are found. The first missing one is
 * reported by name in a NullPointerException.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * everydayTask and noviceTask are separate RecyclerViews, each found under its own id.
   */
  @NonNull
  public final RecyclerView everydayTask;

  @NonNull
  public final RecyclerView noviceTask;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView top;

  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView everydayTask, @NonNull RecyclerView noviceTask,
      @NonNull TextView titleView, @NonNull TextView top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.everydayTask = everydayTask;
    this.noviceTask = noviceTask;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout parameters; attaching is done below and
    // requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_back, everyday_task, novice_task, titleView, top. Since id is
    // set before each one, the exception names the earliest absent view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.everyday_task;
      RecyclerView everydayTask = (RecyclerView) rootView.findViewById(id);
      if (everydayTask == null) {
        break missingId;
      }

      id = R.id.novice_task;
      RecyclerView noviceTask = (RecyclerView) rootView.findViewById(id);
      if (noviceTask == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = (TextView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityTaskBinding((RelativeLayout) rootView, btnBack, everydayTask, noviceTask,
          titleView, top);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
