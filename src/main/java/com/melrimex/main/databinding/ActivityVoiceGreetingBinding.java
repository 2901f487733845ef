/*
 * Binds the fourteen required views of the activity_voice_greeting layout to final, typed fields
 * beneath a LinearLayout root. inflate creates the view tree and hands its root to bind. bind
 * looks each ID up in a fixed order and throws a NullPointerException naming the first view it
 * cannot find. When all are present, the private constructor stores them and getRoot returns the
 * root. Nothing here wires listeners or state; the binding only holds references for its caller.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.DrawableTextView;
import com.melrimex.main.R;

public final class ActivityVoiceGreetingBinding implements ViewBinding {
  /**
   * Private; callers obtain the root through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnDel;

  /**
   * A DrawableTextView from the shared common module, kept under its own type so its extra API is
   * reachable without a cast.
   */
  @NonNull
  public final DrawableTextView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * A framework ProgressBar, found and stored like the other views; nothing here sets its range or
   * value.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleView;

  /**
   * Private and reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityVoiceGreetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnConfirm, @NonNull ImageView btnDel, @NonNull DrawableTextView btnPlay,
      @NonNull ImageView btnRecord, @NonNull TextView btnSubmit, @NonNull TextView endTime,
      @NonNull FrameLayout flTop, @NonNull LinearLayout llPlay, @NonNull ProgressBar progress,
      @NonNull TextView recordTip, @NonNull RelativeLayout rlRecord, @NonNull TextView time,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.endTime = endTime;
    this.flTop = flTop;
    this.llPlay = llPlay;
    this.progress = progress;
    this.recordTip = recordTip;
    this.rlRecord = rlRecord;
    this.time = time;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; the inflater is always told not to attach, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_voice_greeting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceGreetingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's ID in id.
    int id;
    // The lookups run in the order listed and stop at the first null, so only the earliest missing
    // view is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_play;
      // The lookup's generic return type is inferred from the variable, so a view of another class
      // under btn_play fails with ClassCastException instead of returning null.
      DrawableTextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = rootView.findViewById(id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // All fourteen views were found. The cast also requires the root itself to be a
      // LinearLayout.
      return new ActivityVoiceGreetingBinding((LinearLayout) rootView, btnBack, btnConfirm, btnDel,
          btnPlay, btnRecord, btnSubmit, endTime, flTop, llPlay, progress, recordTip, rlRecord,
          time, titleView);
    }
    // For example, if only rl_record is missing, the first eleven lookups pass and id equals
    // R.id.rl_record, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
