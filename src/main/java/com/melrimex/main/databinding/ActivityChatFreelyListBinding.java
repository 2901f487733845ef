/*
 * Binds the activity_chat_freely_list layout to its root LinearLayout, an included title block
 * wrapped in its own ViewTitleBinding, and a CommonRefreshView. The inflate overloads create the
 * view tree and hand its root to bind, which validates each id before constructing the binding.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

public final class ActivityChatFreelyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view: the child with id fl_top is handed to ViewTitleBinding.bind, and this field
   * keeps the resulting binding.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final CommonRefreshView rvUser;

  private ActivityChatFreelyListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding flTop, @NonNull CommonRefreshView rvUser) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatFreelyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFreelyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_freely_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFreelyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_top;
      View flTop = rootView.findViewById(id);
      // Only the outer fl_top view is checked here. Any checks on its contents are left to
      // ViewTitleBinding.bind, whose exceptions propagate directly instead of passing through this
      // method's labelled block.
      if (flTop == null) {
        break missingId;
      }
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.rv_user;
      CommonRefreshView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the constructor never receives null.
      return new ActivityChatFreelyListBinding((LinearLayout) rootView, binding_flTop, rvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
