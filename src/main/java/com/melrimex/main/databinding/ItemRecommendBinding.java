/*
 * Binds a recommendation row whose root FrameLayout holds a RoundedImageView avatar, TextViews
 * name and year, an ImageView sex, and the project's MyRadioButton radioButton. inflate delegates
 * to bind, which looks up five children in a fixed order and throws a NullPointerException naming
 * the first id not found. The root is exposed twice: once through getRoot and once through the
 * public field flRoot. Both hold the same object, so a change made through one is seen through the
 * other.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.custom.MyRadioButton;
import com.melrimex.main.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final MyRadioButton radioButton;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView year;

  /**
   * Private; flRoot and rootView are given the same view by bind.
   */
  private ItemRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout flRoot, @NonNull TextView name,
      @NonNull MyRadioButton radioButton, @NonNull ImageView sex, @NonNull TextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flRoot = flRoot;
    this.name = name;
    this.radioButton = radioButton;
    this.sex = sex;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the new FrameLayout; attachment happens below if asked.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups is avatar, name, radioButton, sex, year, and the first absent view
      // decides the error message.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // flRoot is the root itself rather than a child found by id, so no lookup is done and it can
      // never take the error path; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The view must be a MyRadioButton or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast again here; the cast above has already guaranteed that it is a
      // FrameLayout.
      return new ItemRecommendBinding((FrameLayout) rootView, avatar, flRoot, name, radioButton,
          sex, year);
    }
    // id holds whichever of the five lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
