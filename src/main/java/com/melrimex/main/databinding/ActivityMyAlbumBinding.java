/*
 * Holds typed references to the five views of the activity_my_album layout under a LinearLayout
 * root, one of them a FrameLayout named container. inflate builds the tree and hands its root to
 * bind. bind checks each required id in order and either returns the filled holder or throws
 * naming the first missing id.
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
 * ActivityMyAlbumBinding类封装了名为activity_my_album.xml的布局文件
 */
public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is a child found by its own id, not the root; in the match layout the field of the same
   * name is the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView titleView;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBack, @NonNull FrameLayout container, @NonNull FrameLayout flTop,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.container = container;
    this.flTop = flTop;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMyAlbumBinding。
   */
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMyAlbumBinding。
   */
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, while a non-null parent
    // still supplies layout params. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMyAlbumBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMyAlbumBinding。
   * @return 新创建的 ActivityMyAlbumBinding。
   */
  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A null result breaks out of the block with id still
    // naming the view that was not found.
    int id;
    missingId:
    {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, btnAdd, btnBack, container,
          flTop, titleView);
    }
    // Resolves the remembered id to its resource name and reports it as a NullPointerException.
    // Only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
