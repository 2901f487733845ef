/*
 * Binds the activity_my_voice layout, whose RelativeLayout root holds a TextView and a
 * RecyclerView from the android.support.v7 package. The inflate methods route through bind. bind
 * builds the binding when both IDs are found and otherwise throws NullPointerException naming the
 * first missing one.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityMyVoiceBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so bind's cast requires that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addHello;

  @NonNull
  public final RecyclerView refreshView;

  private ActivityMyVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView addHello,
      @NonNull RecyclerView refreshView) {
    this.rootView = rootView;
    this.addHello = addHello;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's own root and bind
    // receives it.
    View root = inflater.inflate(R.layout.activity_my_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If add_hello is missing, id stays R.id.add_hello and refreshView is never looked up.
    missingId: {
      id = R.id.add_hello;
      TextView addHello = rootView.findViewById(id);
      if (addHello == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // The field's class is the android.support.v7 RecyclerView. A view of any other class under
      // refreshView fails the cast on this assignment.
      RecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityMyVoiceBinding((RelativeLayout) rootView, addHello, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
