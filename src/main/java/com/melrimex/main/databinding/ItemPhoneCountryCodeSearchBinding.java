/*
 * Binds a row with a RelativeLayout root holding a TextView with id tv_content. inflate inflates
 * the layout and hands it to bind, which does one lookup and returns a binding holding both views.
 * It uses the same id name as the LinearLayout-rooted country-code row, but each binding's bind
 * casts the root to its own type, so the two cannot be swapped.
 */
package com.melrimex.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

public final class ItemPhoneCountryCodeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPhoneCountryCodeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; the new row is neither attached nor sized against any container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("VisibleForTests")
  @NonNull
  public static ItemPhoneCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_country_code_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCountryCodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block; the only normal exit is the return inside it.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemPhoneCountryCodeSearchBinding((RelativeLayout) rootView, tvContent);
    }
    // getResourceName gives the full name, for example one ending in id/tv_content, so the error
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
