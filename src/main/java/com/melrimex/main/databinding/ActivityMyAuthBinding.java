/*
 * Holds typed references to the six views of the activity_my_auth layout under a LinearLayout
 * root, four of them ImageViews. inflate creates the tree and passes its root to bind. bind looks
 * up each id in a fixed order, returning the holder once all are found or throwing for the first
 * one that is not.
 */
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

import com.melrimex.main.R;

/**
 * ActivityMyAuthBinding类封装了名为activity_my_auth.xml的布局文件
 */
public final class ActivityMyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView guohui;

  @NonNull
  public final ImageView renxiang;

  @NonNull
  public final ImageView shouchi;

  @NonNull
  public final TextView titleView;

  private ActivityMyAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTop, @NonNull ImageView guohui, @NonNull ImageView renxiang,
      @NonNull ImageView shouchi, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.guohui = guohui;
    this.renxiang = renxiang;
    this.shouchi = shouchi;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMyAuthBinding。
   */
  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMyAuthBinding。
   */
  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root itself, and a non-null parent still provides
    // layout params. Attaching afterwards by addView requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMyAuthBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMyAuthBinding。
   * @return 新创建的 ActivityMyAuthBinding。
   */
  @NonNull
  public static ActivityMyAuthBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break out of the labeled block carries the missing
    // view's id to the code after it.
    int id;
    missingId:
    {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a layout missing both guohui and shouchi reports only
      // guohui.
      id = R.id.guohui;
      ImageView guohui = rootView.findViewById(id);
      if (guohui == null) {
        break missingId;
      }

      id = R.id.renxiang;
      ImageView renxiang = rootView.findViewById(id);
      if (renxiang == null) {
        break missingId;
      }

      id = R.id.shouchi;
      ImageView shouchi = rootView.findViewById(id);
      if (shouchi == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyAuthBinding((LinearLayout) rootView, btnBack, flTop, guohui, renxiang,
          shouchi, titleView);
    }
    // Resolves the failed id to its resource name for the exception message, which is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
