/*
 * Binds the activity_profect_info layout, whose root is a LinearLayout, to a save text view, a
 * feelings text view, two TagFlowLayout tag groups and two EditText fields for height and weight.
 * Either inflate overload creates the tree and delegates to bind, which a caller may also use
 * directly on an existing tree. All six children are required, and bind reports the first missing
 * one by name.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityProfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView feelings;

  /**
   * The TagFlowLayout comes from the imported com.zhy.view.flowlayout library. The view at
   * label_tagflow must be that class, or the cast fails before the null check.
   */
  @NonNull
  public final TagFlowLayout labelTagflow;

  @NonNull
  public final TagFlowLayout purposeTagflow;

  /**
   * An EditText, so the value is read as text. Nothing in this class parses it or limits it to
   * numbers.
   */
  @NonNull
  public final EditText userHeight;

  @NonNull
  public final EditText userWeight;

  private ActivityProfectInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView feelings, @NonNull TagFlowLayout labelTagflow,
      @NonNull TagFlowLayout purposeTagflow, @NonNull EditText userHeight,
      @NonNull EditText userWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.feelings = feelings;
    this.labelTagflow = labelTagflow;
    this.purposeTagflow = purposeTagflow;
    this.userHeight = userHeight;
    this.userWeight = userWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Attaching is done separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed from btn_save to user_weight, and id always holds the one being tried. For
    // example, if purpose_tagflow is missing, the message names purpose_tagflow and user_height
    // and user_weight are never searched.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.feelings;
      TextView feelings = (TextView) rootView.findViewById(id);
      if (feelings == null) {
        break missingId;
      }

      id = R.id.label_tagflow;
      TagFlowLayout labelTagflow = (TagFlowLayout) rootView.findViewById(id);
      if (labelTagflow == null) {
        break missingId;
      }

      id = R.id.purpose_tagflow;
      TagFlowLayout purposeTagflow = (TagFlowLayout) rootView.findViewById(id);
      if (purposeTagflow == null) {
        break missingId;
      }

      id = R.id.user_height;
      EditText userHeight = (EditText) rootView.findViewById(id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_weight;
      EditText userWeight = (EditText) rootView.findViewById(id);
      if (userWeight == null) {
        break missingId;
      }

      return new ActivityProfectInfoBinding((LinearLayout) rootView, btnSave, feelings,
          labelTagflow, purposeTagflow, userHeight, userWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
