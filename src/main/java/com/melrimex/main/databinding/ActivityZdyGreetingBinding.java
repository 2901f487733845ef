/*
 * Binds the ZdyGreeting layout. Its LinearLayout root holds a back ImageView, a submit TextView,
 * an EditText, a top FrameLayout, and TextViews named textNum and titleView. Either inflate
 * overload creates activity_zdy_greeting and passes it to bind. bind checks the six ids in a fixed
 * order and either returns a fully populated instance or throws for the first missing one, so
 * callers can use every field without null checks.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityZdyGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText evText;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView titleView;

  private ActivityZdyGreetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull EditText evText, @NonNull FrameLayout flTop,
      @NonNull TextView textNum, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.evText = evText;
    this.flTop = flTop;
    this.textNum = textNum;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZdyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZdyGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attachment is left to the
    // addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_zdy_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZdyGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: with btn_submit and titleView both absent, btn_submit is
      // found missing first and is the only id reported.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ev_text;
      EditText evText = rootView.findViewById(id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root waits until every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id message.
      return new ActivityZdyGreetingBinding((LinearLayout) rootView, btnBack, btnSubmit, evText,
          flTop, textNum, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
