/*
 * Binds the item_user_home_head layout, a LinearLayout root holding 39 child views: four
 * ImpressGroup containers, 27 TextViews, four ImageViews, three layout containers and one
 * RecyclerView. inflate builds the tree and hands its root to bind. bind resolves each id in the
 * alphabetical order of the field names. It either builds the holder with all 39 views or throws,
 * naming the first id it could not find. Adding a view means adding a field, a constructor
 * parameter and a lookup in bind, kept in the same order as the others. This class sets no text,
 * visibility or listener on any view; that is left to callers.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;
import com.melrimex.one.custom.ImpressGroup;

public final class ItemUserHomeHeadBinding implements ViewBinding {
  /**
   * Private; outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * anchorDatingGroup, anchorFeelingsGroup, anchorImpressGroup and userImpressGroup share one view
   * class but have distinct ids, so each lookup checks a separate child.
   */
  @NonNull
  public final ImpressGroup anchorDatingGroup;

  @NonNull
  public final ImpressGroup anchorFeelingsGroup;

  @NonNull
  public final ImpressGroup anchorImpressGroup;

  @NonNull
  public final TextView badNum;

  /**
   * btnDongtai, btnGiftCab and btnUserImpress are held as their container types: RelativeLayout,
   * LinearLayout and FrameLayout. Changing a container's class in the layout requires changing the
   * field type here too.
   */
  @NonNull
  public final RelativeLayout btnDongtai;

  @NonNull
  public final LinearLayout btnGiftCab;

  @NonNull
  public final FrameLayout btnUserImpress;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView dongtai;

  @NonNull
  public final ImageView gexing;

  @NonNull
  public final TextView giftCount;

  /**
   * Typed to the android.support.v7.widget RecyclerView, so the layout must declare that class for
   * this id. A RecyclerView of another package is a different class and fails the cast in bind.
   */
  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView haoqi;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView listenRate;

  @NonNull
  public final TextView meili;

  @NonNull
  public final TextView noGift;

  @NonNull
  public final TextView noUserImpress;

  @NonNull
  public final TextView obtain;

  @NonNull
  public final TextView onLine;

  /**
   * shiming, gexing, yuyin and zhenren are ImageViews, while tvShiming, tvGexing, tvYuyin and
   * tvZhenren are TextViews with separate ids; the two sets are distinct views.
   */
  @NonNull
  public final ImageView shiming;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGexing;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvYuyin;

  @NonNull
  public final TextView tvZhenren;

  @NonNull
  public final ImpressGroup userImpressGroup;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ImageView yuyin;

  @NonNull
  public final ImageView zhenren;

  /**
   * Parameters arrive in the same alphabetical order in which bind passes them. With 27 TextView
   * parameters of one type, swapping two would still compile and silently cross the fields, so
   * this order has to stay matched to bind.
   */
  private ItemUserHomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImpressGroup anchorDatingGroup, @NonNull ImpressGroup anchorFeelingsGroup,
      @NonNull ImpressGroup anchorImpressGroup, @NonNull TextView badNum,
      @NonNull RelativeLayout btnDongtai, @NonNull LinearLayout btnGiftCab,
      @NonNull FrameLayout btnUserImpress, @NonNull TextView city, @NonNull TextView contact,
      @NonNull TextView dongtai, @NonNull ImageView gexing, @NonNull TextView giftCount,
      @NonNull RecyclerView giftRecyclerView, @NonNull TextView goodNum, @NonNull TextView haoqi,
      @NonNull TextView height, @NonNull TextView intro, @NonNull TextView listenRate,
      @NonNull TextView meili, @NonNull TextView noGift, @NonNull TextView noUserImpress,
      @NonNull TextView obtain, @NonNull TextView onLine, @NonNull ImageView shiming,
      @NonNull TextView sign, @NonNull TextView star, @NonNull TextView tvBook,
      @NonNull TextView tvFood, @NonNull TextView tvGexing, @NonNull TextView tvMovie,
      @NonNull TextView tvMusic, @NonNull TextView tvShiming, @NonNull TextView tvSport,
      @NonNull TextView tvYuyin, @NonNull TextView tvZhenren,
      @NonNull ImpressGroup userImpressGroup, @NonNull TextView weight, @NonNull ImageView yuyin,
      @NonNull ImageView zhenren) {
    // Only references are stored; no view is modified or measured while the holder is built.
    this.rootView = rootView;
    this.anchorDatingGroup = anchorDatingGroup;
    this.anchorFeelingsGroup = anchorFeelingsGroup;
    this.anchorImpressGroup = anchorImpressGroup;
    this.badNum = badNum;
    this.btnDongtai = btnDongtai;
    this.btnGiftCab = btnGiftCab;
    this.btnUserImpress = btnUserImpress;
    this.city = city;
    this.contact = contact;
    this.dongtai = dongtai;
    this.gexing = gexing;
    this.giftCount = giftCount;
    this.giftRecyclerView = giftRecyclerView;
    this.goodNum = goodNum;
    this.haoqi = haoqi;
    this.height = height;
    this.intro = intro;
    this.listenRate = listenRate;
    this.meili = meili;
    this.noGift = noGift;
    this.noUserImpress = noUserImpress;
    this.obtain = obtain;
    this.onLine = onLine;
    this.shiming = shiming;
    this.sign = sign;
    this.star = star;
    this.tvBook = tvBook;
    this.tvFood = tvFood;
    this.tvGexing = tvGexing;
    this.tvMovie = tvMovie;
    this.tvMusic = tvMusic;
    this.tvShiming = tvShiming;
    this.tvSport = tvSport;
    this.tvYuyin = tvYuyin;
    this.tvZhenren = tvZhenren;
    this.userImpressGroup = userImpressGroup;
    this.weight = weight;
    this.yuyin = yuyin;
    this.zhenren = zhenren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout_ attributes yield no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself. When attachToParent is
    // true, parent must be non-null, and the root is added using the params created from parent
    // here.
    View root = inflater.inflate(R.layout.item_user_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the fresh tree, so a layout missing one of the ids fails here at inflation
    // time rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Up to 39 lookups run in sequence. If both city and weight were absent, id still holds
    // R.id.city when the block exits, so only city is named.
    missingId: {
      id = R.id.anchor_dating_group;
      ImpressGroup anchorDatingGroup = rootView.findViewById(id);
      if (anchorDatingGroup == null) {
        break missingId;
      }

      id = R.id.anchor_feelings_group;
      ImpressGroup anchorFeelingsGroup = rootView.findViewById(id);
      if (anchorFeelingsGroup == null) {
        break missingId;
      }

      id = R.id.anchor_impress_group;
      ImpressGroup anchorImpressGroup = rootView.findViewById(id);
      if (anchorImpressGroup == null) {
        break missingId;
      }

      id = R.id.bad_num;
      TextView badNum = rootView.findViewById(id);
      if (badNum == null) {
        break missingId;
      }

      id = R.id.btn_dongtai;
      RelativeLayout btnDongtai = rootView.findViewById(id);
      if (btnDongtai == null) {
        break missingId;
      }

      id = R.id.btn_gift_cab;
      LinearLayout btnGiftCab = rootView.findViewById(id);
      if (btnGiftCab == null) {
        break missingId;
      }

      id = R.id.btn_user_impress;
      FrameLayout btnUserImpress = rootView.findViewById(id);
      if (btnUserImpress == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.dongtai;
      TextView dongtai = rootView.findViewById(id);
      if (dongtai == null) {
        break missingId;
      }

      id = R.id.gexing;
      ImageView gexing = rootView.findViewById(id);
      if (gexing == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = rootView.findViewById(id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_recyclerView;
      // The assignment casts findViewById's result to the support RecyclerView, so a view of a
      // mismatched class throws ClassCastException here, ahead of the null check.
      RecyclerView giftRecyclerView = rootView.findViewById(id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.good_num;
      TextView goodNum = rootView.findViewById(id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.haoqi;
      TextView haoqi = rootView.findViewById(id);
      if (haoqi == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.listen_rate;
      TextView listenRate = rootView.findViewById(id);
      if (listenRate == null) {
        break missingId;
      }

      id = R.id.meili;
      TextView meili = rootView.findViewById(id);
      if (meili == null) {
        break missingId;
      }

      id = R.id.no_gift;
      TextView noGift = rootView.findViewById(id);
      if (noGift == null) {
        break missingId;
      }

      id = R.id.no_user_impress;
      TextView noUserImpress = rootView.findViewById(id);
      if (noUserImpress == null) {
        break missingId;
      }

      id = R.id.obtain;
      TextView obtain = rootView.findViewById(id);
      if (obtain == null) {
        break missingId;
      }

      id = R.id.on_line;
      TextView onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.shiming;
      ImageView shiming = rootView.findViewById(id);
      if (shiming == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = rootView.findViewById(id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_gexing;
      TextView tvGexing = rootView.findViewById(id);
      if (tvGexing == null) {
        break missingId;
      }

      id = R.id.tv_movie;
      TextView tvMovie = rootView.findViewById(id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_shiming;
      TextView tvShiming = rootView.findViewById(id);
      if (tvShiming == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_yuyin;
      TextView tvYuyin = rootView.findViewById(id);
      if (tvYuyin == null) {
        break missingId;
      }

      id = R.id.tv_zhenren;
      TextView tvZhenren = rootView.findViewById(id);
      if (tvZhenren == null) {
        break missingId;
      }

      // userImpressGroup is looked up after the tv fields, following the field order rather than
      // any position in the layout.
      id = R.id.user_impress_group;
      ImpressGroup userImpressGroup = rootView.findViewById(id);
      if (userImpressGroup == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yuyin;
      ImageView yuyin = rootView.findViewById(id);
      if (yuyin == null) {
        break missingId;
      }

      id = R.id.zhenren;
      ImageView zhenren = rootView.findViewById(id);
      if (zhenren == null) {
        break missingId;
      }

      // Every lookup has already succeeded at this point; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemUserHomeHeadBinding((LinearLayout) rootView, anchorDatingGroup,
          anchorFeelingsGroup, anchorImpressGroup, badNum, btnDongtai, btnGiftCab, btnUserImpress,
          city, contact, dongtai, gexing, giftCount, giftRecyclerView, goodNum, haoqi, height,
          intro, listenRate, meili, noGift, noUserImpress, obtain, onLine, shiming, sign, star,
          tvBook, tvFood, tvGexing, tvMovie, tvMusic, tvShiming, tvSport, tvYuyin, tvZhenren,
          userImpressGroup, weight, yuyin, zhenren);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which concat
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
