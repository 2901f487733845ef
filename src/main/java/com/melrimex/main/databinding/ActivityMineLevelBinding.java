/*
 * Holds typed references to the thirteen views of the activity_mine_level layout under a
 * FrameLayout root, among them a rounded avatar image, a progress bar and a support-library
 * RecyclerView. inflate creates the tree and passes its root to bind. bind checks each id in a
 * fixed order and either returns a filled holder or throws for the first id that is missing. The
 * holder keeps no other state, so callers work on the exposed views directly.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

/**
 * ActivityMineLevelBinding类封装了名为activity_mine_level.xml的布局文件
 */
public final class ActivityMineLevelBinding implements ViewBinding {
  /**
   * Private; reach it through getRoot, which returns it typed as a FrameLayout, so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ProgressBar pbLevel;

  /**
   * This type comes from the android.support.v7 package, so the view with id rv_level_desc must be
   * that class. Any other type fails the cast that happens on assignment in bind.
   */
  @NonNull
  public final RecyclerView rvLevelDesc;

  @NonNull
  public final ImageView tabType;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCurLevel;

  @NonNull
  public final TextView tvCurLevelDesc;

  @NonNull
  public final TextView tvLevelDescLevel;

  @NonNull
  public final TextView tvLevelDescTitle;

  @NonNull
  public final TextView tvName;

  private ActivityMineLevelBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llCard, @NonNull ProgressBar pbLevel,
      @NonNull RecyclerView rvLevelDesc, @NonNull ImageView tabType, @NonNull TextView titleView,
      @NonNull TextView tvCurLevel, @NonNull TextView tvCurLevelDesc,
      @NonNull TextView tvLevelDescLevel, @NonNull TextView tvLevelDescTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.llCard = llCard;
    this.pbLevel = pbLevel;
    this.rvLevelDesc = rvLevelDesc;
    this.tabType = tabType;
    this.titleView = titleView;
    this.tvCurLevel = tvCurLevel;
    this.tvCurLevelDesc = tvCurLevelDesc;
    this.tvLevelDescLevel = tvLevelDescLevel;
    this.tvLevelDescTitle = tvLevelDescTitle;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMineLevelBinding。
   */
  @NonNull
  public static ActivityMineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMineLevelBinding。
   */
  @NonNull
  public static ActivityMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands back the layout root itself, and a supplied parent still provides
    // layout params. Attaching is then done explicitly, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMineLevelBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMineLevelBinding。
   * @return 新创建的 ActivityMineLevelBinding。
   */
  @NonNull
  public static ActivityMineLevelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves behind exactly
    // the id whose view was not found.
    int id;
    missingId:
    {
      // Lookups run in a fixed order and stop at the first null. If both avatar and tv_name were
      // absent, the exception would name avatar.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rv_level_desc;
      RecyclerView rvLevelDesc = rootView.findViewById(id);
      if (rvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tab_type;
      ImageView tabType = rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cur_level;
      TextView tvCurLevel = rootView.findViewById(id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tv_cur_level_desc;
      TextView tvCurLevelDesc = rootView.findViewById(id);
      if (tvCurLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_desc_level;
      TextView tvLevelDescLevel = rootView.findViewById(id);
      if (tvLevelDescLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc_title;
      TextView tvLevelDescTitle = rootView.findViewById(id);
      if (tvLevelDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups return non-null views. The cast requires
      // the root to be a FrameLayout.
      return new ActivityMineLevelBinding((FrameLayout) rootView, avatar, btnBack, flTop, llCard, pbLevel, rvLevelDesc, tabType, titleView, tvCurLevel, tvCurLevelDesc, tvLevelDescLevel, tvLevelDescTitle, tvName);
    }
    // Resolves the id to its resource name for the message. The exception type is
    // NullPointerException even though nothing null is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
