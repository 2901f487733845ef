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
 * A view binding class for the layout file {@code view_home_marquee_textview.xml}.
 *
 * @see ViewHomeMarqueeTextviewBinding#bind
 * @see #inflate
 */
public final class ViewHomeMarqueeTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGonggao;

  /**
   * This is private, so the single child is guaranteed non-null by bind before it is stored.
   */
  private ViewHomeMarqueeTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGonggao) {
    this.rootView = rootView;
    this.tvGonggao = tvGonggao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMarqueeTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_home_marquee_textview}
   * resource into the provided {@code parent}. If {@code parent} is not {@code null} and
   * {@code attachToParent} is {@code true}, the inflated view is added as a child of the supplied
   * {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewHomeMarqueeTextviewBinding} instance
   */
  @NonNull
  public static ViewHomeMarqueeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is deferred to the explicit
    // step below.
    View root = inflater.inflate(R.layout.view_home_marquee_textview, parent, false);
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
  public static ViewHomeMarqueeTextviewBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the error below names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_gonggao;
      // findViewById searches the root and all its descendants, and returns the first match if the
      // ID repeats. A view of another type under this ID throws ClassCastException.
      TextView tvGonggao = rootView.findViewById(id);
      if (tvGonggao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A null rootView
      // already fails at the findViewById above.
      return new ViewHomeMarqueeTextviewBinding((LinearLayout) rootView, tvGonggao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
