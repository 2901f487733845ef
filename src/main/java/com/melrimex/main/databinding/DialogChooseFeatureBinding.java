/*
 * Binds the dialog_choose_feature layout, a LinearLayout holding a title area under fl_top and a
 * TagFlowLayout. Both inflate overloads end in bind, which finds fl_top, wraps it in a
 * ViewTitleBinding, and then looks for flowlayout. A missing id makes bind throw with that id's
 * resource name, so a returned binding holds both the nested title binding and the flow layout.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogChooseFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final TagFlowLayout flowlayout;

  private DialogChooseFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding flTop, @NonNull TagFlowLayout flowlayout) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.flowlayout = flowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top;
      // Found as a plain View because it is handed to ViewTitleBinding.bind below, which does its
      // own typed lookups inside it.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // The nested binding is built before flowlayout is looked up, so any failure inside
      // ViewTitleBinding.bind is raised before the flow layout check runs.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; another root type fails here with
      // a ClassCastException.
      return new DialogChooseFeatureBinding((LinearLayout) rootView, binding_flTop, flowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
