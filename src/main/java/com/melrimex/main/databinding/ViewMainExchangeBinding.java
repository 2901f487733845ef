package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

/**
 * A view binding class for the layout file {@code view_main_exchange.xml}.
 *
 * @see ViewMainExchangeBinding#bind
 * @see #inflate
 */
public final class ViewMainExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExchangeAmount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeAll;

  @NonNull
  public final TextView tvExchangeTip;

  @NonNull
  public final TextView tvExchangeableTotal;

  /**
   * This is private, so all six children have been found non-null by bind before being stored.
   */
  private ViewMainExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExchangeAmount, @NonNull TextView tvAccount,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeAll,
      @NonNull TextView tvExchangeTip, @NonNull TextView tvExchangeableTotal) {
    this.rootView = rootView;
    this.etExchangeAmount = etExchangeAmount;
    this.tvAccount = tvAccount;
    this.tvExchange = tvExchange;
    this.tvExchangeAll = tvExchangeAll;
    this.tvExchangeTip = tvExchangeTip;
    this.tvExchangeableTotal = tvExchangeableTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding by inflating the {@code R.layout.view_main_exchange} resource into
   * the provided {@code parent}. If {@code parent} is not {@code null} and {@code attachToParent} is
   * {@code true}, the inflated view is added as a child of the supplied {@link ViewGroup}.
   *
   * @param parent the optional parent for the binding view
   * @param inflater the {@link LayoutInflater} used to inflate the binding view
   * @param attachToParent whether the binding view should be attached to the parent as part of
   *     inflation
   * @return a new {@code ViewMainExchangeBinding} instance
   */
  @NonNull
  public static ViewMainExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_main_exchange, parent, false);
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
  public static ViewMainExchangeBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the error names the first child missing in the lookup
    // order below.
    int id;
    missingId: {
      id = R.id.et_exchange_amount;
      // A view under this ID that is not an EditText throws ClassCastException here instead of
      // being reported as missing.
      EditText etExchangeAmount = rootView.findViewById(id);
      if (etExchangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = rootView.findViewById(id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tip;
      TextView tvExchangeTip = rootView.findViewById(id);
      if (tvExchangeTip == null) {
        break missingId;
      }

      id = R.id.tv_exchangeable_total;
      TextView tvExchangeableTotal = rootView.findViewById(id);
      if (tvExchangeableTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A null rootView
      // already fails at the first lookup.
      return new ViewMainExchangeBinding((LinearLayout) rootView, etExchangeAmount, tvAccount,
          tvExchange, tvExchangeAll, tvExchangeTip, tvExchangeableTotal);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
