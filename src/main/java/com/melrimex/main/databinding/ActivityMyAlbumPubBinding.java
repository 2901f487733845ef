/*
 * Holds typed references to the nine views of the activity_my_album_pub layout under a
 * LinearLayout root. These include a CheckBox, a custom UploadImageView2 and a LinearLayout named
 * btnPrice. inflate creates the tree and hands its root to bind. bind looks up each id in a fixed
 * order, returning the holder once all are found or throwing for the first one missing. Because
 * the fields are final, one holder stays tied to one inflated tree.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.main.custom.UploadImageView2;

/**
 * ActivityMyAlbumPubBinding类封装了名为activity_my_album_pub.xml的布局文件
 */
public final class ActivityMyAlbumPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as a LinearLayout despite its name. The view with id btn_price must be a LinearLayout or
   * a subclass, or the assignment in bind fails its cast; the same holds for img_upload and
   * UploadImageView2.
   */
  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView coin;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final UploadImageView2 imgUpload;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  private ActivityMyAlbumPubBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnPrice, @NonNull TextView btnUpload, @NonNull CheckBox checkbox,
      @NonNull TextView coin, @NonNull FrameLayout flTop, @NonNull UploadImageView2 imgUpload,
      @NonNull TextView tip, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPrice = btnPrice;
    this.btnUpload = btnUpload;
    this.checkbox = checkbox;
    this.coin = coin;
    this.flTop = flTop;
    this.imgUpload = imgUpload;
    this.tip = tip;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMyAlbumPubBinding。
   */
  @NonNull
  public static ActivityMyAlbumPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMyAlbumPubBinding。
   */
  @NonNull
  public static ActivityMyAlbumPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, and a given parent
    // still shapes its layout params. The manual attach that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_album_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMyAlbumPubBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMyAlbumPubBinding。
   * @return 新创建的 ActivityMyAlbumPubBinding。
   */
  @NonNull
  public static ActivityMyAlbumPubBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, which lets the code after the labeled block report
    // which view was absent.
    int id;
    missingId:
    {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_price;
      LinearLayout btnPrice = rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // Example: if btn_cancel, btn_price, btn_upload, checkbox, coin and fl_top are all found but
      // img_upload is not, the break here leaves id equal to R.id.img_upload, and the exception
      // names it.
      id = R.id.img_upload;
      UploadImageView2 imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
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

      // This is reached only once all nine lookups succeed. The cast requires a LinearLayout root.
      return new ActivityMyAlbumPubBinding((LinearLayout) rootView, btnCancel, btnPrice, btnUpload, checkbox, coin, flTop, imgUpload, tip, titleView);
    }
    // Turns the remembered id into a resource name for the message. Later ids are never checked
    // once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
