/*
 * Binds the activity_choose_phone_country_code layout, rooted at a LinearLayout, to nine typed
 * children. These include an EditText, two RecyclerViews, a SmartRefreshLayout with a
 * ClassicsHeader, and a CommonRefreshView. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves every id in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the name of the first absent id. Fields are final and public,
 * so each binding keeps the views found at bind time.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityChoosePhoneCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Distinct from rlvIndex: each RecyclerView field is resolved from its own id, recyclerView here
   * and rlv_index there.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonRefreshView refreshView2;

  @NonNull
  public final RecyclerView rlvIndex;

  @NonNull
  public final FrameLayout searchGroup;

  @NonNull
  public final RelativeLayout vEmpty;

  private ActivityChoosePhoneCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull EditText edit, @NonNull ClassicsHeader header,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonRefreshView refreshView2, @NonNull RecyclerView rlvIndex,
      @NonNull FrameLayout searchGroup, @NonNull RelativeLayout vEmpty) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edit = edit;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshView2 = refreshView2;
    this.rlvIndex = rlvIndex;
    this.searchGroup = searchGroup;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent and must be attached
    // by the caller, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the view is attached only by the addView call below, after which bind runs
    // on the attached root.
    View root = inflater.inflate(R.layout.activity_choose_phone_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePhoneCountryCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported. A layout lacking both header and v_empty
    // fails on header, the third check.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout and the CommonRefreshView are each looked up from rootView, so
      // neither is required to contain the other.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshView2;
      CommonRefreshView refreshView2 = rootView.findViewById(id);
      if (refreshView2 == null) {
        break missingId;
      }

      id = R.id.rlv_index;
      RecyclerView rlvIndex = rootView.findViewById(id);
      if (rlvIndex == null) {
        break missingId;
      }

      id = R.id.search_group;
      FrameLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.v_empty;
      RelativeLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityChoosePhoneCountryCodeBinding((LinearLayout) rootView, btnClear, edit,
          header, recyclerView, refreshLayout, refreshView2, rlvIndex, searchGroup, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
