/*
 * Gives typed access to the dialog_recommend layout: a change button, a close image, a
 * send-message button, a RecyclerView of users and two text fields. inflate creates the tree and
 * passes it to bind, which resolves every ID before the constructor runs, so an instance exists
 * only when all six views were found. rv_user is cast to the support-library RecyclerView, so a
 * view of an unrelated class under that ID fails in bind with a ClassCastException.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

@SuppressWarnings("all")
public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSendMsg;

  /**
   * Uses the android.support.v7 RecyclerView class, so the layout must declare that class, or a
   * subclass of it, at rv_user for the cast in bind to succeed.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private DialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange,
      @NonNull ImageView btnClose, @NonNull TextView btnSendMsg, @NonNull RecyclerView rvUser,
      @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.btnSendMsg = btnSendMsg;
    this.rvUser = rvUser;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params shape the
    // root. The explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = (TextView) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_msg;
      TextView btnSendMsg = (TextView) rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = (RecyclerView) rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only trees whose top view is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new DialogRecommendBinding((LinearLayout) rootView, btnChange, btnClose, btnSendMsg,
          rvUser, tvName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
