package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

/**
 * A view binding class for the layout file {@code view_empty_follow_1.xml}.
 *
 * @see ViewEmptyFollow1Binding#bind
 * @see #inflate
 */
public final class ViewEmptyFollow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding holds only the root view. No child lookups are made, so no missing-ID error can
   * occur.
   */
  private ViewEmptyFollow1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFollow1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_empty_follow_1} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewEmptyFollow1Binding} instance
   */
  @NonNull
  public static ViewEmptyFollow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent builds layout parameters suited to it, while false leaves attaching
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.view_empty_follow_1, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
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
   * @throws NullPointerException if {@code rootView} is {@code null}
   */
  @NonNull
  public static ViewEmptyFollow1Binding bind(@NonNull View rootView) {
    // This explicit check is needed because nothing else dereferences rootView before the cast,
    // and casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewEmptyFollow1Binding((LinearLayout) rootView);
  }
}
