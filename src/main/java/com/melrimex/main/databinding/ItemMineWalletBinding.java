/*
 * Wraps the root of the item_mine_wallet layout, a ConstraintLayout, and exposes no child views.
 * inflate builds the tree, and bind only checks the root and casts it.
 */
package com.melrimex.main.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

import java.util.Objects;

public final class ItemMineWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMineWalletBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWalletBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is that a root was given; a null root
    // throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException when the root is not an instance of the imported
    // ConstraintLayout class.
    return new ItemMineWalletBinding((ConstraintLayout) rootView);
  }
}
