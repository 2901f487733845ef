package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

/**
 * A view binding class for the layout file {@code view_main_exchange_record.xml}.
 *
 * @see ViewMainExchangeRecordBinding#bind
 * @see #inflate
 */
public final class ViewMainExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  /**
   * This is private, so refreshView has been found non-null by bind before it is stored.
   */
  private ViewMainExchangeRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_main_exchange_record}
   * resource into the provided {@code parent}. If {@code parent} is not {@code null} and
   * {@code attachToParent} is {@code true}, the inflated view is added as a child of the supplied
   * {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewMainExchangeRecordBinding} instance
   */
  @NonNull
  public static ViewMainExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is deferred to the explicit
    // step below.
    View root = inflater.inflate(R.layout.view_main_exchange_record, parent, false);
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
   * @throws NullPointerException if {@code rootView} is {@code null} or a required view is missing
   */
  @NonNull
  public static ViewMainExchangeRecordBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.refreshView;
      // This searches the root and its descendants. A view under this ID of another type throws
      // ClassCastException rather than being reported missing.
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. A null rootView
      // already fails at the lookup above.
      return new ViewMainExchangeRecordBinding((FrameLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
