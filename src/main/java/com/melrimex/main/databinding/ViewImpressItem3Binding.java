package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.one.custom.ImpressTextView;

/**
 * A view binding class for the layout file {@code view_impress_item_3.xml}.
 *
 * @see ViewImpressItem3Binding#bind
 * @see #inflate
 */
public final class ViewImpressItem3Binding implements ViewBinding {
  @NonNull
  private final ImpressTextView rootView;

  /**
   * The root is itself the only view held, so no child lookups are made.
   */
  private ViewImpressItem3Binding(@NonNull ImpressTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImpressTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned view in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_impress_item_3} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewImpressItem3Binding} instance
   */
  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is deferred to the explicit
    // step below.
    View root = inflater.inflate(R.layout.view_impress_item_3, parent, false);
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
  public static ViewImpressItem3Binding bind(@NonNull View rootView) {
    // This explicit check is needed since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImpressTextView, or the cast throws ClassCastException.
    return new ViewImpressItem3Binding((ImpressTextView) rootView);
  }
}
