/*
 * Wraps the item_impress_calc layout, a FrameLayout whose single required child is an
 * ImpressTextView with ID text. Inflating goes through bind, which returns the binding when that
 * child is found and otherwise throws a NullPointerException carrying the resource name of the ID.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.one.custom.ImpressTextView;

public final class ItemImpressCalcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImpressTextView text;

  private ItemImpressCalcBinding(@NonNull FrameLayout rootView, @NonNull ImpressTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpressCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent-derived layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpressCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_impress_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpressCalcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last tried ID names the missing view.
    int id;
    missingId: {
      id = R.id.text;
      // findViewById searches the root and its descendants, and the cast requires the view with ID
      // text to be an ImpressTextView; another type throws ClassCastException.
      ImpressTextView text = (ImpressTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemImpressCalcBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
