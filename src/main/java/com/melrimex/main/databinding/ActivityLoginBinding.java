/*
 * Binds the activity_login layout, whose root is a FrameLayout, to eight typed fields. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind finds each child by id in turn and either builds the instance or throws a
 * NullPointerException naming the first missing id. The root field is the same object as the
 * private rootView, so getRoot and root return one view.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.RatioImageView;
import com.melrimex.main.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * bg is a RatioImageView; findViewById's generic result is cast at this assignment, so a view of
   * another type under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RatioImageView bg;

  @NonNull
  public final ImageView btnLoginCheck;

  @NonNull
  public final LinearLayout groupLoginTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView weChat;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView appIcon,
      @NonNull RatioImageView bg, @NonNull ImageView btnLoginCheck,
      @NonNull LinearLayout groupLoginTip, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root, @NonNull TextView tip, @NonNull ImageView weChat) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bg = bg;
    this.btnLoginCheck = btnLoginCheck;
    this.groupLoginTip = groupLoginTip;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tip = tip;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here supplies layout params only. Adding happens below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bg;
      RatioImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_login_check;
      ImageView btnLoginCheck = rootView.findViewById(id);
      if (btnLoginCheck == null) {
        break missingId;
      }

      id = R.id.group_login_tip;
      LinearLayout groupLoginTip = rootView.findViewById(id);
      if (groupLoginTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no search. This cast runs before tip and weChat are checked, so a root that
      // is not a FrameLayout throws ClassCastException even if those later ids are missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.weChat;
      ImageView weChat = rootView.findViewById(id);
      if (weChat == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, appIcon, bg, btnLoginCheck,
          groupLoginTip, recyclerView, root, tip, weChat);
    }
    // Runs only after a break, so id holds the first failed id; for example, it is R.id.tip when
    // app_icon through recyclerView were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
