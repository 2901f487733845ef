package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

/**
 * A view binding class for the layout file {@code view_cash_type_pop.xml}.
 *
 * @see ViewCashTypePopBinding#bind
 * @see #inflate
 */
public final class ViewCashTypePopBinding implements ViewBinding {
  /**
   * The binding's fields are all non-null, because instances are only built by bind after every
   * required view has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  /**
   * This is private, so callers must go through inflate or bind, which check each child before it
   * is stored.
   */
  private ViewCashTypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_cash_type_pop} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewCashTypePopBinding} instance
   */
  @NonNull
  public static ViewCashTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Passing false
    // here defers attaching to the explicit step below.
    View root = inflater.inflate(R.layout.view_cash_type_pop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to its associated view binding class.
   *
   * @param rootView view from which to get the associated binding class
   * @return the associated binding class for the provided view
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing
   */
  @NonNull
  public static ViewCashTypePopBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so leaving the block early reports the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewCashTypePopBinding((LinearLayout) rootView, btn1, btn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
