/*
 * Binds the activity_gift_cab layout: two TextViews (allCount and allValue) and a
 * CommonRefreshView under a LinearLayout root. inflate inflates the layout, attaches it only on
 * request, and passes the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

public final class ActivityGiftCabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allValue;

  @NonNull
  public final CommonRefreshView refreshView;

  private ActivityGiftCabBinding(@NonNull LinearLayout rootView, @NonNull TextView allCount,
      @NonNull TextView allValue, @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.allValue = allValue;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView is called on parent
    // directly, so the parent must not be null.
    View root = inflater.inflate(R.layout.activity_gift_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the order all_count, all_value, refreshView. If all_value and
      // refreshView are both missing, only all_value is reported.
      id = R.id.all_count;
      TextView allCount = (TextView) rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.all_value;
      TextView allValue = (TextView) rootView.findViewById(id);
      if (allValue == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast, so it must be a
      // LinearLayout.
      return new ActivityGiftCabBinding((LinearLayout) rootView, allCount, allValue, refreshView);
    }
    // If refreshView is the missing view, id holds R.id.refreshView at this point and the message
    // ends with id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
