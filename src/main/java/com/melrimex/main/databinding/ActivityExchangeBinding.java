/*
 * Wraps the activity_exchange layout's root and three children, one of which is an included title
 * layout held as its own nested binding. Either inflate overload inflates the layout and passes
 * the root to bind, which finds each id in order and throws, naming the first id that is absent.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view. bind finds the fl_top view and passes it to
   * ViewTitleBinding.bind, so callers reach the title's children through this field.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding flTop,
      @NonNull MagicIndicator indicator, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_top;
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so the nested binding
      // exists even if a later id turns out to be missing.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, binding_flTop, indicator,
          viewPager);
    }
    // Shares the failure path of the other lookups. Only fl_top, indicator or viewPager can be
    // named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
