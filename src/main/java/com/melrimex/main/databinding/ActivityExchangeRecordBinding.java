/*
 * Holds typed references to the views of the activity_exchange_record layout: a title bar wrapped
 * in its own nested ViewTitleBinding, a MagicIndicator and a MyViewPager, all under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * view by id and builds the binding, or throws a NullPointerException that names the first id it
 * could not find.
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

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding flTop, @NonNull MagicIndicator indicator,
      @NonNull MyViewPager viewPager) {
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
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent set to false lets the parent supply layout params
    // without adding the view. Attaching happens separately below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top;
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root is wrapped in a ViewTitleBinding rather
      // than stored as a plain View, and it needs no cast.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityExchangeRecordBinding((LinearLayout) rootView, binding_flTop, indicator,
          viewPager);
    }
    // id still holds the lookup that failed. If only the indicator is absent, the message ends
    // with the resource name for id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
