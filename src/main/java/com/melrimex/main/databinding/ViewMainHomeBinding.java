/*
 * Ties the view_main_home layout, with its FrameLayout root, to nine typed child fields. inflate
 * creates the tree and passes the root to bind. bind finds each child by id and stops at the first
 * that is missing. Only when all nine are found does the private constructor store them, together
 * with the root that getRoot returns.
 */
package com.melrimex.main.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appBarChildView;

  @NonNull
  public final ImageView btnRank;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final View cover;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivVideoSpeedDating;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views already found under rootView; it is private, so every binding comes from bind with
   * all fields non-null.
   */
  private ViewMainHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appBarChildView, @NonNull ImageView btnRank,
      @NonNull ImageView btnSearch, @NonNull View cover, @NonNull FrameLayout flTop,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivVideoSpeedDating,
      @NonNull LinearLayout searchView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarChildView = appBarChildView;
    this.btnRank = btnRank;
    this.btnSearch = btnSearch;
    this.cover = cover;
    this.flTop = flTop;
    this.indicator = indicator;
    this.ivVideoSpeedDating = ivVideoSpeedDating;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root still has to be
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that inflate returns the layout root
    // rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the order shown, and each assigns id first, so the exception reports
      // only the first missing view. For example, with app_bar_child_view and btn_rank present but
      // btn_search absent, id holds R.id.btn_search when the block is left.
      id = R.id.app_bar_child_view;
      LinearLayout appBarChildView = rootView.findViewById(id);
      if (appBarChildView == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      ImageView btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cover;
      // cover is typed as plain View, so any view class with this id satisfies the lookup.
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_video_speed_dating;
      ImageView ivVideoSpeedDating = rootView.findViewById(id);
      if (ivVideoSpeedDating == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewMainHomeBinding((FrameLayout) rootView, appBarChildView, btnRank, btnSearch,
          cover, flTop, indicator, ivVideoSpeedDating, searchView, viewPager);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // an id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
