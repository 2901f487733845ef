/*
 * Binds the activity_real_name_check layout to the same set of ids and view types as the real-name
 * binding: a back button, a submit Button, a top bar, a title and ImageViews guohui, renxiang and
 * shouchi under a LinearLayout root. Only the inflated layout resource differs. inflate creates
 * the tree and calls bind, which checks all seven children. A missing child aborts binding with a
 * NullPointerException naming it.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityRealNameCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Found by the same guohui id used in the other real-name binding. Each layout has its own copy,
   * so changing one layout does not affect the other's binding.
   */
  @NonNull
  public final ImageView guohui;

  @NonNull
  public final ImageView renxiang;

  @NonNull
  public final ImageView shouchi;

  @NonNull
  public final TextView titleView;

  private ActivityRealNameCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSubmit, @NonNull FrameLayout flTop, @NonNull ImageView guohui,
      @NonNull ImageView renxiang, @NonNull ImageView shouchi, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.flTop = flTop;
    this.guohui = guohui;
    this.renxiang = renxiang;
    this.shouchi = shouchi;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_real_name_check, the only line that separates this class from the
    // real-name binding. attachToRoot is false, so attaching depends on the addView below and on a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits with id set to the first view that was not found. For example, if
    // only titleView is missing, all six earlier lookups succeed and the message names titleView.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guohui;
      ImageView guohui = (ImageView) rootView.findViewById(id);
      if (guohui == null) {
        break missingId;
      }

      id = R.id.renxiang;
      ImageView renxiang = (ImageView) rootView.findViewById(id);
      if (renxiang == null) {
        break missingId;
      }

      id = R.id.shouchi;
      ImageView shouchi = (ImageView) rootView.findViewById(id);
      if (shouchi == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The seven found views, with the root cast to LinearLayout, are handed to the private
      // constructor, so no other code can build a partly bound instance.
      return new ActivityRealNameCheckBinding((LinearLayout) rootView, btnBack, btnSubmit, flTop,
          guohui, renxiang, shouchi, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
