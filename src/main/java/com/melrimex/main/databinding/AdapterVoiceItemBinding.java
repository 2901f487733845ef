/*
 * Binds five views of the adapter_voice_item layout to final fields around a RelativeLayout root:
 * name and status texts, a play image, a time text and a LinearLayout container. Callers inflate
 * through either inflate overload or call bind on a root they already have, and both ways share
 * the same lookup. bind checks name, status, voice_play, voice_time and voice_view in that order
 * and throws at the first missing one with its resource name. A returned binding therefore always
 * has all five views set.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class AdapterVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout voiceView;

  private AdapterVoiceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView status, @NonNull ImageView voicePlay, @NonNull TextView voiceTime,
      @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.voicePlay = voicePlay;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not applied
    // until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup; if name, status and voice_play are found but
      // voice_time is not, the block is left with id equal to R.id.voice_time.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.voice_play;
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_view;
      // The field is typed as LinearLayout, so the view with this id must be a LinearLayout or its
      // subclass; a view of another type fails at this assignment with a ClassCastException.
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      return new AdapterVoiceItemBinding((RelativeLayout) rootView, name, status, voicePlay,
          voiceTime, voiceView);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
