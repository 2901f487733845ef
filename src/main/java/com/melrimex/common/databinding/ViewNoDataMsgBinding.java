/*
 * Binds view_no_data_msg, whose LinearLayout root is exposed both through getRoot and as the
 * public llView field. Inflate builds the tree and calls bind, which rejects null and casts the
 * root once for each reference. Both references therefore point at the same view.
 */
package com.melrimex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.R;

public final class ViewNoDataMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  private ViewNoDataMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.llView = llView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets parent supply layout params while the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.view_no_data_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llView is the root itself, not a child found by ID, so no lookup can fail here.
    LinearLayout llView = (LinearLayout) rootView;

    return new ViewNoDataMsgBinding((LinearLayout) rootView, llView);
  }
}
