/*
 * Gives typed access to the view_main_parent_dynamic layout, a LinearLayout root with two radio
 * buttons and a MyViewPager. inflate builds the layout and hands its root to bind. bind finds
 * btn_atten, btn_new and viewPager in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.main.R;

public final class ViewMainParentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnAtten;

  @NonNull
  public final RadioButton btnNew;

  @NonNull
  public final MyViewPager viewPager;

  private ViewMainParentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnAtten, @NonNull RadioButton btnNew,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnAtten = btnAtten;
    this.btnNew = btnNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView follows only when attachToParent is true.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_main_parent_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainParentDynamicBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if only viewPager were absent, both radio buttons would be found first and the
    // message would name the viewPager resource.
    missingId: {
      id = R.id.btn_atten;
      RadioButton btnAtten = (RadioButton) rootView.findViewById(id);
      if (btnAtten == null) {
        break missingId;
      }

      id = R.id.btn_new;
      RadioButton btnNew = (RadioButton) rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Cast to MyViewPager, so the layout must declare that class or a subclass under this id.
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ViewMainParentDynamicBinding((LinearLayout) rootView, btnAtten, btnNew, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
