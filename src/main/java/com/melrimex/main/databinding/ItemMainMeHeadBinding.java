/*
 * Holds typed references to the views of the item_main_me_head layout, so callers can read and
 * change them without looking them up again. A caller gets an instance from inflate, which builds
 * the view tree from the layout and passes its root to bind, or calls bind on a tree it already
 * has. bind looks up each required child by id in a fixed order and throws at the first one that
 * is absent. Otherwise it passes every view to the private constructor, which only stores them.
 * The instance holds no other state, and getRoot hands back the top view of the tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;
import com.youth.banner.Banner;

/**
 * All fields are final and set once by the private constructor, so an instance always points at
 * the tree it was built from; a new tree needs a new instance from bind or inflate.
 */
public final class ItemMainMeHeadBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to FrameLayout, so if the layout's
   * top element has another type, bind fails with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is looked up once in bind and is not null once an instance exists. Each
   * one is part of the same tree as rootView, so changes made through these fields show in the
   * view that getRoot returns.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bgHead;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final LinearLayout btnBeauty;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnFamily;

  @NonNull
  public final LinearLayout btnFans;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final LinearLayout btnNoDisturb;

  @NonNull
  public final LinearLayout btnProfit;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final TextView fans;

  /**
   * bind does not search for flHead; it assigns the root view itself, so flHead and getRoot()
   * refer to the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView friends;

  @NonNull
  public final ImageView iconNoDisturb;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView ivMeili;

  @NonNull
  public final ImageView ivTuhao;

  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayout llCurIntegral;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llDiamondAndGold;

  @NonNull
  public final LinearLayout llMineFeedback;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWomanNum;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView textNoDisturb;

  @NonNull
  public final TextView tvChatTotal;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMeili;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvPickUpLine;

  @NonNull
  public final TextView tvPickUpLineTotal;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTuhao;

  @NonNull
  public final TextView tvVideoMatchTotal;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView year;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. The argument
   * order must match that call exactly: many neighbouring parameters share a type, such as the run
   * of LinearLayout values from btnBeauty to btnProfit, so swapping two of them would still
   * compile but would store the wrong view. rootView and flHead receive the same object.
   */
  private ItemMainMeHeadBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull Banner banner, @NonNull ImageView bgHead, @NonNull TextView btnAuth,
      @NonNull LinearLayout btnBeauty, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnEdit, @NonNull LinearLayout btnFamily,
      @NonNull LinearLayout btnFans, @NonNull LinearLayout btnFollow,
      @NonNull LinearLayout btnInvite, @NonNull LinearLayout btnNoDisturb,
      @NonNull LinearLayout btnProfit, @NonNull ImageView btnSetting,
      @NonNull LinearLayout btnVip, @NonNull LinearLayout btnWallet, @NonNull TextView fans,
      @NonNull FrameLayout flHead, @NonNull TextView follow, @NonNull TextView friends,
      @NonNull ImageView iconNoDisturb, @NonNull TextView idVal, @NonNull ImageView ivMeili,
      @NonNull ImageView ivTuhao, @NonNull ImageView level, @NonNull LinearLayout llCurIntegral,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llDiamondAndGold,
      @NonNull LinearLayout llMineFeedback, @NonNull LinearLayout llMineWallet,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llWomanNum,
      @NonNull TextView lookNum, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull TextView textNoDisturb, @NonNull TextView tvChatTotal, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull TextView tvIntegral, @NonNull TextView tvMeili,
      @NonNull TextView tvMineLevel, @NonNull TextView tvPickUpLine,
      @NonNull TextView tvPickUpLineTotal, @NonNull TextView tvSign, @NonNull TextView tvTuhao,
      @NonNull TextView tvVideoMatchTotal, @NonNull ImageView vip, @NonNull TextView year) {
    // No checks run here, because bind has already tested each value for null before calling.
    this.rootView = rootView;
    this.avatar = avatar;
    this.banner = banner;
    this.bgHead = bgHead;
    this.btnAuth = btnAuth;
    this.btnBeauty = btnBeauty;
    this.btnCharge = btnCharge;
    this.btnEdit = btnEdit;
    this.btnFamily = btnFamily;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnInvite = btnInvite;
    this.btnNoDisturb = btnNoDisturb;
    this.btnProfit = btnProfit;
    this.btnSetting = btnSetting;
    this.btnVip = btnVip;
    this.btnWallet = btnWallet;
    this.fans = fans;
    this.flHead = flHead;
    this.follow = follow;
    this.friends = friends;
    this.iconNoDisturb = iconNoDisturb;
    this.idVal = idVal;
    this.ivMeili = ivMeili;
    this.ivTuhao = ivTuhao;
    this.level = level;
    this.llCurIntegral = llCurIntegral;
    this.llCustomerService = llCustomerService;
    this.llDiamondAndGold = llDiamondAndGold;
    this.llMineFeedback = llMineFeedback;
    this.llMineWallet = llMineWallet;
    this.llSetting = llSetting;
    this.llWomanNum = llWomanNum;
    this.lookNum = lookNum;
    this.name = name;
    this.sex = sex;
    this.textNoDisturb = textNoDisturb;
    this.tvChatTotal = tvChatTotal;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvIntegral = tvIntegral;
    this.tvMeili = tvMeili;
    this.tvMineLevel = tvMineLevel;
    this.tvPickUpLine = tvPickUpLine;
    this.tvPickUpLineTotal = tvPickUpLineTotal;
    this.tvSign = tvSign;
    this.tvTuhao = tvTuhao;
    this.tvVideoMatchTotal = tvVideoMatchTotal;
    this.vip = vip;
    this.year = year;
  }

  /**
   * Returns the stored root without any lookup; it is the same object held in flHead.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
   * from a container, and the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. The root is added to parent before bind runs, so if a view is missing the exception
   * is thrown after the root is already in parent.
   */
  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called separately below, the inflater returns
    // the layout's own root rather than the parent, and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_main_me_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the search stops at the first failure, so when several views
   * are absent only the earliest in this order is reported. For example, if avatar, banner and
   * bg_head are found but btn_auth is not, id holds R.id.btn_auth when the break runs, and the
   * exception names btn_auth.
   */
  @NonNull
  public static ItemMainMeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it with
    // break, while success leaves through the return inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.avatar;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The assignment to RoundedImageView casts the result, so a view of a different type
      // under this id throws ClassCastException here instead of being reported as missing.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_head;
      ImageView bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      TextView btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      LinearLayout btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      LinearLayout btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_family;
      LinearLayout btnFamily = rootView.findViewById(id);
      if (btnFamily == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      LinearLayout btnFans = rootView.findViewById(id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      LinearLayout btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_no_disturb;
      LinearLayout btnNoDisturb = rootView.findViewById(id);
      if (btnNoDisturb == null) {
        break missingId;
      }

      id = R.id.btn_profit;
      LinearLayout btnProfit = rootView.findViewById(id);
      if (btnProfit == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LinearLayout btnWallet = rootView.findViewById(id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      // Unlike the other fields, flHead gets no lookup and no null check, and it leaves id
      // unchanged, so a later failure still reports its own id. This cast throws
      // ClassCastException when the root is not a FrameLayout, even if every earlier view was
      // found.
      FrameLayout flHead = (FrameLayout) rootView;

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.friends;
      TextView friends = rootView.findViewById(id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.icon_no_disturb;
      ImageView iconNoDisturb = rootView.findViewById(id);
      if (iconNoDisturb == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.iv_meili;
      ImageView ivMeili = rootView.findViewById(id);
      if (ivMeili == null) {
        break missingId;
      }

      id = R.id.iv_tuhao;
      ImageView ivTuhao = rootView.findViewById(id);
      if (ivTuhao == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_cur_integral;
      LinearLayout llCurIntegral = rootView.findViewById(id);
      if (llCurIntegral == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_diamond_and_gold;
      LinearLayout llDiamondAndGold = rootView.findViewById(id);
      if (llDiamondAndGold == null) {
        break missingId;
      }

      id = R.id.ll_mine_feedback;
      LinearLayout llMineFeedback = rootView.findViewById(id);
      if (llMineFeedback == null) {
        break missingId;
      }

      id = R.id.ll_mine_wallet;
      LinearLayout llMineWallet = rootView.findViewById(id);
      if (llMineWallet == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_woman_num;
      LinearLayout llWomanNum = rootView.findViewById(id);
      if (llWomanNum == null) {
        break missingId;
      }

      id = R.id.look_num;
      TextView lookNum = rootView.findViewById(id);
      if (lookNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.text_no_disturb;
      TextView textNoDisturb = rootView.findViewById(id);
      if (textNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_chat_total;
      TextView tvChatTotal = rootView.findViewById(id);
      if (tvChatTotal == null) {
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

      id = R.id.tv_meili;
      TextView tvMeili = rootView.findViewById(id);
      if (tvMeili == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = rootView.findViewById(id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_line;
      TextView tvPickUpLine = rootView.findViewById(id);
      if (tvPickUpLine == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_line_total;
      TextView tvPickUpLineTotal = rootView.findViewById(id);
      if (tvPickUpLineTotal == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tuhao;
      TextView tvTuhao = rootView.findViewById(id);
      if (tvTuhao == null) {
        break missingId;
      }

      id = R.id.tv_video_match_total;
      TextView tvVideoMatchTotal = rootView.findViewById(id);
      if (tvVideoMatchTotal == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field of the new
      // binding holds a real view. The same cast root is passed both as rootView and as flHead.
      return new ItemMainMeHeadBinding((FrameLayout) rootView, avatar, banner, bgHead, btnAuth,
          btnBeauty, btnCharge, btnEdit, btnFamily, btnFans, btnFollow, btnInvite, btnNoDisturb,
          btnProfit, btnSetting, btnVip, btnWallet, fans, flHead, follow, friends, iconNoDisturb,
          idVal, ivMeili, ivTuhao, level, llCurIntegral, llCustomerService, llDiamondAndGold,
          llMineFeedback, llMineWallet, llSetting, llWomanNum, lookNum, name, sex, textNoDisturb,
          tvChatTotal, tvCoin, tvDiamond, tvIntegral, tvMeili, tvMineLevel, tvPickUpLine,
          tvPickUpLineTotal, tvSign, tvTuhao, tvVideoMatchTotal, vip, year);
    }
    // Every break follows an assignment to id, so here id is the first view that was not found.
    // getResourceName turns it into the full package:type/entry name used in the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a binding that is only
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
