/*
 * Binds the activity_official_aide layout: a RecyclerView and a nested ViewTitleBinding built from
 * the view under fl_top, both under a LinearLayout root. bind looks up fl_top as a plain View and
 * hands it to ViewTitleBinding.bind. It then looks up the RecyclerView, so the nested binding is
 * built before the second check.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

public final class ActivityOfficialAideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ViewTitleBinding rather than a view. The views under fl_top are reached through it.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOfficialAideBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding flTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialAideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_official_aide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top;
      // Kept as a plain View because it is only passed to ViewTitleBinding.bind, which applies its
      // own types.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so when recyclerView is missing the nested binding
      // has already been built before the exception.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for this cast.
      return new ActivityOfficialAideBinding((LinearLayout) rootView, binding_flTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
