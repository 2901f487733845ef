package com.melrimex.main.databinding;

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

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout file {@code view_main_dynamic.xml}.
 *
 * @see ViewMainDynamicBinding#bind
 * @see #inflate
 */
public final class ViewMainDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final ImageView btnToPublish;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvUnreadMsgTotal;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * This is private, so each child is guaranteed non-null by bind before it is stored.
   */
  private ViewMainDynamicBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNotice,
      @NonNull ImageView btnToPublish, @NonNull FrameLayout flTop,
      @NonNull MagicIndicator indicator, @NonNull TextView tvUnreadMsgTotal,
      @NonNull MyViewPager viewPager, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.btnToPublish = btnToPublish;
    this.flTop = flTop;
    this.indicator = indicator;
    this.tvUnreadMsgTotal = tvUnreadMsgTotal;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_main_dynamic} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewMainDynamicBinding} instance
   */
  @NonNull
  public static ViewMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_main_dynamic, parent, false);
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
  public static ViewMainDynamicBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so leaving the block reports the first missing view in the
    // order below.
    int id;
    missingId: {
      id = R.id.btn_notice;
      // findViewById searches the whole subtree from the root, so nested views are found, and the
      // first match wins if an ID repeats. A view of a different type under an ID throws
      // ClassCastException on assignment.
      ImageView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_to_publish;
      ImageView btnToPublish = rootView.findViewById(id);
      if (btnToPublish == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_total;
      TextView tvUnreadMsgTotal = rootView.findViewById(id);
      if (tvUnreadMsgTotal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. A null rootView
      // already fails at the first findViewById.
      return new ViewMainDynamicBinding((FrameLayout) rootView, btnNotice, btnToPublish, flTop,
          indicator, tvUnreadMsgTotal, viewPager, viewTop);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
