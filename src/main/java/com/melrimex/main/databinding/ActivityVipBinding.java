/*
 * Gives the activity_vip layout a small typed binding of four required views beneath a
 * LinearLayout root. inflate creates the tree and calls bind, which looks each view up by ID in
 * order and throws on the first one that is missing. Otherwise the private constructor stores the
 * views, and getRoot returns the root for the caller to display.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot; the field keeps the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull RecyclerView recyclerView, @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.recyclerView = recyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attaching is the
    // separate addView step.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's ID in id.
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view for the
    // message below.
    missingId: {
      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView here comes from the android.support.v7.widget package, so the layout's
      // view must be that class for the assignment to hold.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, btnCharge, recyclerView, tip1, tip2);
    }
    // For example, a missing tip_2 leaves id as R.id.tip_2, so the message names that resource
    // after the first three lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
