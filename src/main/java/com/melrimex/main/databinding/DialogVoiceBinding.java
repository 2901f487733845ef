/*
 * Binds the dialog_voice layout: audio, begin, decoration and play texts, cancel, clear and save
 * images, a ProgressBar and a voiceRecord container. inflate builds the tree from that layout,
 * optionally adds it to a parent, and passes the root to bind, which finds the nine child IDs in
 * order and only then constructs the holder. An instance therefore exists only when every view was
 * present with a class its cast accepts. Each field is final and set once in the constructor.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

@SuppressWarnings("all")
public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audio;

  @NonNull
  public final TextView begin;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView decoration;

  /**
   * Bound from the ID play_Voice, whose mixed case differs from the other IDs here; the field name
   * is its camel-case form.
   */
  @NonNull
  public final TextView playVoice;

  /**
   * A plain android.widget.ProgressBar. bind casts the view under progressBar to that class, so a
   * subclass in the layout also passes.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView save;

  /**
   * A LinearLayout found under voice_record; like the other eight children, it is searched for
   * anywhere below the root, not only among direct children.
   */
  @NonNull
  public final LinearLayout voiceRecord;

  private DialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView audio,
      @NonNull TextView begin, @NonNull ImageView cancel, @NonNull ImageView clear,
      @NonNull TextView decoration, @NonNull TextView playVoice, @NonNull ProgressBar progressBar,
      @NonNull ImageView save, @NonNull LinearLayout voiceRecord) {
    this.rootView = rootView;
    this.audio = audio;
    this.begin = begin;
    this.cancel = cancel;
    this.clear = clear;
    this.decoration = decoration;
    this.playVoice = playVoice;
    this.progressBar = progressBar;
    this.save = save;
    this.voiceRecord = voiceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The false flag defers attaching to the addView
    // below, which also keeps the view passed to bind the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.audio;
      TextView audio = (TextView) rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.begin;
      TextView begin = (TextView) rootView.findViewById(id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = (ImageView) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.decoration;
      TextView decoration = (TextView) rootView.findViewById(id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.play_Voice;
      TextView playVoice = (TextView) rootView.findViewById(id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.voice_record;
      LinearLayout voiceRecord = (LinearLayout) rootView.findViewById(id);
      if (voiceRecord == null) {
        break missingId;
      }

      return new DialogVoiceBinding((LinearLayout) rootView, audio, begin, cancel, clear,
          decoration, playVoice, progressBar, save, voiceRecord);
    }
    // Resolves the first missing ID, which the break left in id, into its resource name so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
