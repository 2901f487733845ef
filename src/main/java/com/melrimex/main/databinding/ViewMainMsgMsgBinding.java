/*
 * Gives typed access to the view_main_msg_msg layout: a FrameLayout root holding a RecyclerView
 * and an included layout under ll_view. inflate builds the layout and calls bind. bind first wraps
 * ll_view in ViewNoDataMsgBinding, then finds recyclerView. It throws a NullPointerException that
 * names the first id it could not find.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewNoDataMsgBinding;
import com.melrimex.main.R;

public final class ViewMainMsgMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included ll_view layout. Its children come from this object, not from
   * raw lookups on the root.
   */
  @NonNull
  public final ViewNoDataMsgBinding llView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewMainMsgMsgBinding(@NonNull FrameLayout rootView, @NonNull ViewNoDataMsgBinding llView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llView = llView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_main_msg_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMsgMsgBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_view;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }
      // The nested bind can throw for an id missing inside ll_view. That happens before
      // recyclerView is looked up.
      ViewNoDataMsgBinding binding_llView = ViewNoDataMsgBinding.bind(llView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast needs a FrameLayout.
      return new ViewMainMsgMsgBinding((FrameLayout) rootView, binding_llView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
