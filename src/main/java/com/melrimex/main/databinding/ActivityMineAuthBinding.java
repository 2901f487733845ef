/*
 * Holds typed references to the seven views of the activity_mine_auth layout under its
 * LinearLayout root. inflate turns the layout into views and hands the root to bind. bind looks up
 * each required id in turn, then either builds the holder or throws, naming the first id it could
 * not find. Every field is final, so a holder keeps pointing at the tree it was bound to.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

/**
 * ActivityMineAuthBinding类封装了名为activity_mine_auth.xml的布局文件
 */
public final class ActivityMineAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNext;

  private ActivityMineAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etRealName,
      @NonNull FrameLayout flTop, @NonNull TextView titleView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.flTop = flTop;
    this.titleView = titleView;
    this.tvNext = tvNext;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMineAuthBinding。
   */
  @NonNull
  public static ActivityMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMineAuthBinding。
   */
  @NonNull
  public static ActivityMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of the parent, and a non-null parent
    // still gives it matching layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMineAuthBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMineAuthBinding。
   * @return 新创建的 ActivityMineAuthBinding。
   */
  @NonNull
  public static ActivityMineAuthBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always holds the id that was tried last. When a
    // lookup returns null and breaks out of the labeled block, the code after the block can name
    // that view.
    int id;
    missingId:
    {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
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

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // This is reached only when all seven lookups return views. The cast requires the root to be
      // a LinearLayout.
      return new ActivityMineAuthBinding((LinearLayout) rootView, btnBack, btnSubmit, etIdCard,
          etRealName, flTop, titleView, tvNext);
    }
    // Turns the failed id into its full resource name, so the message points at the first absent
    // view rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
