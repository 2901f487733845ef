/*
 * Binds the activity_main layout, whose RelativeLayout root holds a TabButtonGroup, a MyViewPager,
 * a FrameLayout, an ImageView, a TextView and a nested RelativeLayout. bind resolves six ids in
 * order, takes the root field from the root view itself, and throws a NullPointerException naming
 * the first id not found. getRoot and the root field refer to the same view.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.common.custom.TabButtonGroup;
import com.melrimex.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabButtonGroup tabGroup;

  /**
   * findViewById's result is cast to MyViewPager and TabButtonGroup at the assignments in bind, so
   * a view of another class under these ids throws ClassCastException.
   */
  @NonNull
  public final MyViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull ImageView btnStart, @NonNull FrameLayout playContainer,
      @NonNull TextView redPoint, @NonNull RelativeLayout root, @NonNull TabButtonGroup tabGroup,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnStart = btnStart;
    this.playContainer = playContainer;
    this.redPoint = redPoint;
    this.root = root;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    // A failed lookup of red_point, for example, leaves id as R.id.red_point and skips tab_group
    // and viewPager.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.play_container;
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      // There is no lookup for root. This cast runs before tab_group is checked, so a root that is
      // not a RelativeLayout fails with ClassCastException first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tab_group;
      TabButtonGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottom, btnStart, playContainer,
          redPoint, root, tabGroup, viewPager);
    }
    // Turns the id stored at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
