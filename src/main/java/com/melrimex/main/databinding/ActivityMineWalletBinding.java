/*
 * Holds typed references to the activity_mine_wallet layout under a FrameLayout root. These are a
 * MagicIndicator, a custom MyViewPager, three LinearLayout rows with their TextViews, two
 * ImageViews, and a nested title-bar binding. inflate creates the tree and hands its root to bind.
 * bind resolves each id in order, wraps the fl_top subtree in its own ViewTitleBinding, and throws
 * for the first id it cannot find.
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

import com.melrimex.common.custom.MyViewPager;
import com.melrimex.common.databinding.ViewTitleBinding;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ActivityMineWalletBinding类封装了名为activity_mine_wallet.xml的布局文件
 */
public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other fields, this is not a view but the holder of the layout found at fl_top. The
   * fl_top view itself is reached through this holder's getRoot.
   */
  @NonNull
  public final ViewTitleBinding flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityMineWalletBinding(@NonNull FrameLayout rootView, @NonNull ViewTitleBinding flTop,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivExchange,
      @NonNull ImageView ivRecharge, @NonNull LinearLayout llCoin, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llIntegral, @NonNull TextView tvCoin, @NonNull TextView tvDiamond,
      @NonNull TextView tvIntegral, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.indicator = indicator;
    this.ivExchange = ivExchange;
    this.ivRecharge = ivRecharge;
    this.llCoin = llCoin;
    this.llDiamond = llDiamond;
    this.llIntegral = llIntegral;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvIntegral = tvIntegral;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater 读取、解析XML文件
   * @return 新创建的 ActivityMineWalletBinding。
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater       读取、解析XML文件
   * @param parent         可选的父视图
   * @param attachToParent 如果要将根视图作为直接子视图添加到父级，则为 {@code true}，否则为 {@code false}
   * @return 新创建的 ActivityMineWalletBinding。
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, and a non-null parent still
    // supplies layout params. The explicit addView then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将所有必需的视图绑定到 ActivityMineWalletBinding中。
   *
   * @param rootView 对象中包含的根视图 ActivityMineWalletBinding。
   * @return 新创建的 ActivityMineWalletBinding。
   */
  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.fl_top;
      // Looked up as a plain View, because it is only handed to ViewTitleBinding.bind below and
      // never stored directly.
      View flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }
      // This runs right after the null check, so the nested binding never receives null. Any
      // exception the nested bind throws passes straight out of this method, not through the
      // missing-id message below.
      ViewTitleBinding binding_flTop = ViewTitleBinding.bind(flTop);

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = rootView.findViewById(id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when the title binding is built and all ten remaining lookups
      // succeed. The cast requires a FrameLayout root.
      return new ActivityMineWalletBinding((FrameLayout) rootView, binding_flTop, indicator, ivExchange, ivRecharge, llCoin, llDiamond, llIntegral, tvCoin, tvDiamond, tvIntegral, viewPager);
    }
    // break leaves id at the failed lookup. For example, if tv_diamond is absent, the message
    // names tv_diamond even though the seven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
