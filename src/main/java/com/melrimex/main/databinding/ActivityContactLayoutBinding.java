/*
 * Binds the activity_contact_layout layout, rooted at a LinearLayout, to two EditText fields and a
 * TextView. bind looks up money, save and vxcode in that order and builds the binding only when
 * all three exist.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText money;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText vxcode;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ActivityContactLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText money,
      @NonNull TextView save, @NonNull EditText vxcode) {
    this.rootView = rootView;
    this.money = money;
    this.save = save;
    this.vxcode = vxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The explicit addView below does
    // that when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.money;
      EditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.vxcode;
      EditText vxcode = rootView.findViewById(id);
      if (vxcode == null) {
        break missingId;
      }

      return new ActivityContactLayoutBinding((LinearLayout) rootView, money, save, vxcode);
    }
    // Reached only by a break, with id still holding the failing lookup. A missing save view gives
    // the save id's package-qualified name, and only one missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
