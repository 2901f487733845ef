/*
 * Gives typed access to the view_main_me layout, whose root is a ScrollView. It exposes two image
 * views, a text view, a RecyclerView, a LinearLayout, a RelativeLayout and a nested head binding.
 * inflate builds the layout and passes the root to bind, which looks up seven children by id in a
 * fixed order. bind throws on the first child it cannot find. The fl_head child is not kept as a
 * raw view: ItemMainMeHeadBinding.bind wraps it, so the views inside it are resolved during the
 * same bind call.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ViewMainMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnVedio;

  /**
   * A nested binding for the fl_head view. Its inner views are reached through this object, not by
   * looking them up on the root.
   */
  @NonNull
  public final ItemMainMeHeadBinding flHead;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tongHua;

  @NonNull
  public final RelativeLayout voice;

  private ViewMainMeBinding(@NonNull ScrollView rootView, @NonNull ImageView btnAudio,
      @NonNull ImageView btnVedio, @NonNull ItemMainMeHeadBinding flHead, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tongHua,
      @NonNull RelativeLayout voice) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnVedio = btnVedio;
    this.flHead = flHead;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tongHua = tongHua;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so parent still supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The order decides which id the error names. If btn_vedio and voice were both missing, only
    // btn_vedio would be reported.
    missingId: {
      id = R.id.btn_audio;
      ImageView btnAudio = (ImageView) rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_vedio;
      ImageView btnVedio = (ImageView) rootView.findViewById(id);
      if (btnVedio == null) {
        break missingId;
      }

      id = R.id.fl_head;
      // Fetched as a plain View, with no widget cast, because it is handed to another binding
      // below.
      View flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside flHead and can throw for an id missing there.
      // It does so before name and the views after it are checked.
      ItemMainMeHeadBinding binding_flHead = ItemMainMeHeadBinding.bind(flHead);

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tongHua;
      LinearLayout tongHua = (LinearLayout) rootView.findViewById(id);
      if (tongHua == null) {
        break missingId;
      }

      id = R.id.voice;
      RelativeLayout voice = (RelativeLayout) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast then needs a ScrollView, or
      // it throws ClassCastException.
      return new ViewMainMeBinding((ScrollView) rootView, btnAudio, btnVedio, binding_flHead, name,
          recyclerView, tongHua, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
