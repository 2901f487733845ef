/*
 * Ties the view_main_item_dynamic layout, a RelativeLayout root holding a publish ImageView and a
 * CommonRefreshView. inflate creates the tree and passes the root to bind. bind finds the two
 * children by id, in that order, and constructs the binding only when both exist; otherwise it
 * throws naming the missing id.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

public final class ViewMainItemDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnToPublish;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnToPublish, @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.btnToPublish = btnToPublish;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the RelativeLayout root instead of the parent; attaching
    // happens afterwards if asked.
    View root = inflater.inflate(R.layout.view_main_item_dynamic, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainItemDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing id in place. If
      // btn_to_publish is absent, refreshView is never searched for.
      id = R.id.btn_to_publish;
      ImageView btnToPublish = rootView.findViewById(id);
      if (btnToPublish == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewMainItemDynamicBinding((RelativeLayout) rootView, btnToPublish, refreshView);
    }
    // The full resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
