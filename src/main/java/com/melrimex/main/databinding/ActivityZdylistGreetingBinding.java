/*
 * Binds the ZdylistGreeting layout: a RelativeLayout root with an addHello TextView and a
 * support-library RecyclerView named refreshView. The inflate overloads create
 * activity_zdylist_greeting and hand the root to bind. bind requires both children and throws,
 * naming the first one missing, if either is absent.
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

public final class ActivityZdylistGreetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addHello;

  @NonNull
  public final RecyclerView refreshView;

  private ActivityZdylistGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addHello, @NonNull RecyclerView refreshView) {
    this.rootView = rootView;
    this.addHello = addHello;
    this.refreshView = refreshView;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZdylistGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZdylistGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zdylist_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZdylistGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_hello;
      TextView addHello = rootView.findViewById(id);
      if (addHello == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new ActivityZdylistGreetingBinding((RelativeLayout) rootView, addHello, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
