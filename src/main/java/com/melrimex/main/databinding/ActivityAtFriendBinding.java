/*
 * Binds a LinearLayout-rooted screen that holds an ImageView, an EditText, two CommonRefreshView
 * instances, a FrameLayout and a TextView, each as a typed final field. Inflation hands the root
 * to bind, which looks up each child by id in a fixed order and stops at the first one that is
 * absent. The private constructor runs only when all six are found, so a returned binding never
 * holds a null child.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

public final class ActivityAtFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CommonRefreshView refreshView1;

  @NonNull
  public final CommonRefreshView refreshView2;

  @NonNull
  public final FrameLayout searchGroup;

  @NonNull
  public final TextView tip;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityAtFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText edit, @NonNull CommonRefreshView refreshView1,
      @NonNull CommonRefreshView refreshView2, @NonNull FrameLayout searchGroup,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edit = edit;
    this.refreshView1 = refreshView1;
    this.refreshView2 = refreshView2;
    this.searchGroup = searchGroup;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the layout params while
    // the returned view stays the layout root. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_at_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run btn_clear, edit, refreshView1, refreshView2, search_group, tip. If both edit and
    // tip were absent, the exception would name only edit, because the first failure ends the
    // block.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = (ImageView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.refreshView1;
      CommonRefreshView refreshView1 = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView1 == null) {
        break missingId;
      }

      id = R.id.refreshView2;
      CommonRefreshView refreshView2 = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView2 == null) {
        break missingId;
      }

      id = R.id.search_group;
      FrameLayout searchGroup = (FrameLayout) rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root cast assumes the given view is the layout's LinearLayout root. Any other view
      // type raises ClassCastException here.
      return new ActivityAtFriendBinding((LinearLayout) rootView, btnClear, edit, refreshView1,
          refreshView2, searchGroup, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
