/*
 * Holds typed references to the activity_family_apply layout: three LinearLayouts, three
 * ImageViews, five EditTexts and a submit TextView under a LinearLayout root. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, and then hands the root
 * to bind. bind resolves the twelve child ids in alphabetical order. It returns a binding only
 * when every id is found, and otherwise throws a NullPointerException naming the earliest missing
 * one.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityFamilyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnImgBack;

  @NonNull
  public final LinearLayout btnImgFamily;

  @NonNull
  public final LinearLayout btnImgFront;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText chou;

  @NonNull
  public final EditText familyDes;

  @NonNull
  public final EditText familyName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final EditText userName;

  private ActivityFamilyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnImgBack, @NonNull LinearLayout btnImgFamily,
      @NonNull LinearLayout btnImgFront, @NonNull TextView btnSubmit, @NonNull EditText cardNo,
      @NonNull EditText chou, @NonNull EditText familyDes, @NonNull EditText familyName,
      @NonNull ImageView imgBack, @NonNull ImageView imgFamily, @NonNull ImageView imgFront,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.btnImgBack = btnImgBack;
    this.btnImgFamily = btnImgFamily;
    this.btnImgFront = btnImgFront;
    this.btnSubmit = btnSubmit;
    this.cardNo = cardNo;
    this.chou = chou;
    this.familyDes = familyDes;
    this.familyName = familyName;
    this.imgBack = imgBack;
    this.imgFamily = imgFamily;
    this.imgFront = imgFront;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that set the content view themselves: with no parent, the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here. Adding the root to it is a separate
    // step, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.activity_family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order below, so when several ids are missing only the earliest is
    // reported. For example, if both btn_img_front and user_name are absent, the error names
    // btn_img_front.
    missingId: {
      id = R.id.btn_img_back;
      // The cast depends on the layout. If this id belonged to another view type, the cast would
      // throw a ClassCastException rather than reach the missing-view message.
      LinearLayout btnImgBack = (LinearLayout) rootView.findViewById(id);
      if (btnImgBack == null) {
        break missingId;
      }

      id = R.id.btn_img_family;
      LinearLayout btnImgFamily = (LinearLayout) rootView.findViewById(id);
      if (btnImgFamily == null) {
        break missingId;
      }

      id = R.id.btn_img_front;
      LinearLayout btnImgFront = (LinearLayout) rootView.findViewById(id);
      if (btnImgFront == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_no;
      EditText cardNo = (EditText) rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.chou;
      EditText chou = (EditText) rootView.findViewById(id);
      if (chou == null) {
        break missingId;
      }

      id = R.id.family_des;
      EditText familyDes = (EditText) rootView.findViewById(id);
      if (familyDes == null) {
        break missingId;
      }

      id = R.id.family_name;
      EditText familyName = (EditText) rootView.findViewById(id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_family;
      ImageView imgFamily = (ImageView) rootView.findViewById(id);
      if (imgFamily == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = (ImageView) rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = (EditText) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityFamilyApplyBinding((LinearLayout) rootView, btnImgBack, btnImgFamily,
          btnImgFront, btnSubmit, cardNo, chou, familyDes, familyName, imgBack, imgFamily,
          imgFront, userName);
    }
    // getResourceName turns the integer id held at the break into its package:type/entry name. A
    // missing card_no, for example, yields a message ending in id/card_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
