/*
 * Binds the activity_my_profit layout, nineteen child views under a LinearLayout root, to typed
 * fields. Both inflate methods inflate the layout without attaching through the inflater,
 * optionally add it to the parent, and then call bind. bind can also be called directly on an
 * existing root. It checks each ID in turn and either builds the binding through the private
 * constructor or throws NullPointerException naming the first ID that was absent.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned only from views that bind found non-null, so callers can use them
   * without null checks.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnCashRecord;

  @NonNull
  public final RelativeLayout btnChooseAccount;

  @NonNull
  public final TextView can;

  @NonNull
  public final TextView canName;

  @NonNull
  public final TextView chooseTip;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView getName;

  /**
   * Declared as TextView here, while ActivityMyFrontProfitBinding declares a field of the same
   * name as LinearLayout. Each binding's field types follow its own layout, not the field name.
   */
  @NonNull
  public final TextView jifenMingxi;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so a binding only exists after bind has confirmed all nineteen views.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountGroup, @NonNull ImageView accountIcon, @NonNull TextView all,
      @NonNull TextView allName, @NonNull ImageView btnBack, @NonNull TextView btnCash,
      @NonNull TextView btnCashRecord, @NonNull RelativeLayout btnChooseAccount,
      @NonNull TextView can, @NonNull TextView canName, @NonNull TextView chooseTip,
      @NonNull EditText edit, @NonNull FrameLayout flTop, @NonNull TextView getName,
      @NonNull TextView jifenMingxi, @NonNull TextView money, @NonNull TextView tip,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.account = account;
    this.accountGroup = accountGroup;
    this.accountIcon = accountIcon;
    this.all = all;
    this.allName = allName;
    this.btnBack = btnBack;
    this.btnCash = btnCash;
    this.btnCashRecord = btnCashRecord;
    this.btnChooseAccount = btnChooseAccount;
    this.can = can;
    this.canName = canName;
    this.chooseTip = chooseTip;
    this.edit = edit;
    this.flTop = flTop;
    this.getName = getName;
    this.jifenMingxi = jifenMingxi;
    this.money = money;
    this.tip = tip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-based layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent rather than this layout's
    // root. The parent is still passed so the root's layout params fit it, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break skips the constructor call and falls through to the error path with id holding the
    // failed lookup. For example, if account is found but account_group is not, id is
    // R.id.account_group and later views are never looked up.
    missingId: {
      id = R.id.account;
      // The generic findViewById result is cast on assignment, so a view of the wrong class under
      // this ID throws ClassCastException here instead of NullPointerException below.
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_group;
      LinearLayout accountGroup = rootView.findViewById(id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_name;
      TextView allName = rootView.findViewById(id);
      if (allName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      TextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_record;
      TextView btnCashRecord = rootView.findViewById(id);
      if (btnCashRecord == null) {
        break missingId;
      }

      id = R.id.btn_choose_account;
      RelativeLayout btnChooseAccount = rootView.findViewById(id);
      if (btnChooseAccount == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = rootView.findViewById(id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_name;
      TextView canName = rootView.findViewById(id);
      if (canName == null) {
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = rootView.findViewById(id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.edit;
      // EditText extends TextView, so a plain TextView under R.id.edit fails the cast on this
      // assignment, while any EditText subclass passes.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.get_name;
      TextView getName = rootView.findViewById(id);
      if (getName == null) {
        break missingId;
      }

      id = R.id.jifen_mingxi;
      TextView jifenMingxi = rootView.findViewById(id);
      if (jifenMingxi == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups returned views. The root cast happens here, after the
      // children were found.
      return new ActivityMyProfitBinding((LinearLayout) rootView, account, accountGroup,
          accountIcon, all, allName, btnBack, btnCash, btnCashRecord, btnChooseAccount, can,
          canName, chooseTip, edit, flTop, getName, jifenMingxi, money, tip, titleView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
