/*
 * Ties the view_main_find_macth layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven child views by id in a fixed order and hands them, with
 * the root, to the private constructor. Each field is final and set once, so a binding stays tied
 * to the one tree it came from. If any id is absent, bind throws rather than return a binding with
 * a null field.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewMainFindMacthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnMatch;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceVip;

  @NonNull
  public final TextView queueCount;

  private ViewMainFindMacthBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnMatch,
      @NonNull TextView btnVideo, @NonNull TextView btnVoice, @NonNull GifImageView gif,
      @NonNull TextView price, @NonNull TextView priceVip, @NonNull TextView queueCount) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.gif = gif;
    this.price = price;
    this.priceVip = priceVip;
    this.queueCount = queueCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainFindMacthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainFindMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root, which bind needs; with true it would return the parent.
    View root = inflater.inflate(R.layout.view_main_find_macth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainFindMacthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if btn_match and btn_video are found but btn_voice is not, the exception
      // names btn_voice and no later id is checked.
      id = R.id.btn_match;
      FrameLayout btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TextView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_vip;
      TextView priceVip = rootView.findViewById(id);
      if (priceVip == null) {
        break missingId;
      }

      id = R.id.queue_count;
      TextView queueCount = rootView.findViewById(id);
      if (queueCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ViewMainFindMacthBinding((LinearLayout) rootView, btnMatch, btnVideo, btnVoice,
          gif, price, priceVip, queueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
