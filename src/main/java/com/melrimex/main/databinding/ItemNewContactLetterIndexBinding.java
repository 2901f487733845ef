/*
 * Wraps a layout whose entire tree is one TextView and hands it back, typed, through getRoot. Both
 * inflate overloads build the view and pass it to bind, which checks it for null, casts it and
 * keeps the reference; no child lookups are needed.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemNewContactLetterIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNewContactLetterIndexBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewContactLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemNewContactLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true would make the inflater return the
    // parent instead of the new row, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_contact_letter_index, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewContactLetterIndexBinding bind(@NonNull View rootView) {
    // Checks the annotation at run time, because a cast of null would succeed and leave a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a TextView or a subclass of it.
    return new ItemNewContactLetterIndexBinding((TextView) rootView);
  }
}
