/*
 * Binds the item_live_report_foot layout: a LinearLayout root with a TextView btn_report and an
 * EditText edit. The inflate overloads build the layout and call bind, which looks the two
 * children up in that order. If both are absent, the error names btn_report.
 */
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

public final class ItemLiveReportFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReport;

  /**
   * The cast in bind requires the view with ID edit to be an EditText; a plain TextView there
   * throws ClassCastException.
   */
  @NonNull
  public final EditText edit;

  private ItemLiveReportFootBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReport,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReportFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReportFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_live_report_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReportFootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last tried ID names the missing view.
    int id;
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = (TextView) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      return new ItemLiveReportFootBinding((LinearLayout) rootView, btnReport, edit);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
