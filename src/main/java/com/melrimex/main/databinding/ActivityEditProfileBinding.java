/*
 * Wraps the views of the activity_edit_profile layout in one object whose public final fields give
 * typed, direct access to each required child view, so callers need not look them up again.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * resulting root to bind, or by calling bind on a root they already hold. bind looks up all 68
 * child ids under that root in a fixed order and builds the instance only when every one is found.
 * The first absent id stops construction with an exception that names that id. Once built, no
 * field changes, and the root is reached through getRoot.
 */
package com.melrimex.main.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.main.R;
import com.melrimex.one.custom.ImpressGroup;

/**
 * Holds one reference per required child view plus the root. Instances come only from bind because
 * the constructor is private, so every instance has passed the full set of lookups.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot as a LinearLayout. bind
   * casts its argument to this type, so a root of any other class fails with ClassCastException,
   * and only after all the child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind rejects the root
   * at the first absent id. Callers can therefore use these fields without null checks, and they
   * can never be reassigned because they are final.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView btnAddimg;

  @NonNull
  public final RelativeLayout btnAvatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final LinearLayout btnDating;

  @NonNull
  public final LinearLayout btnFeelings;

  @NonNull
  public final LinearLayout btnImpression;

  @NonNull
  public final LinearLayout btnIndustry;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final LinearLayout btnStar;

  @NonNull
  public final RelativeLayout btnVoice;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RoundedImageView cover;

  /**
   * ImpressGroup is a project view class. The four fields of this type (datingGroup, featureGroup,
   * feelingsGroup, impressGroup) need the layout to put a view assignable to ImpressGroup under
   * those ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImpressGroup datingGroup;

  @NonNull
  public final TextView datingTip;

  @NonNull
  public final EditText etPersonalizedSignature;

  @NonNull
  public final ImpressGroup featureGroup;

  @NonNull
  public final TextView featureTip;

  @NonNull
  public final ImpressGroup feelingsGroup;

  @NonNull
  public final TextView feelingsTip;

  @NonNull
  public final FrameLayout flTop;

  /**
   * gongzuo, height, shouru, sign, intro, nickname, weight and etPersonalizedSignature are typed
   * as EditText, so callers can use EditText-specific API, such as getText returning an Editable,
   * without casting.
   */
  @NonNull
  public final EditText gongzuo;

  @NonNull
  public final EditText height;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImpressGroup impressGroup;

  @NonNull
  public final TextView impressTip;

  @NonNull
  public final EditText intro;

  @NonNull
  public final TextView introNum;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final ImageView ivPicBig;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llMovie;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llShowVoice;

  @NonNull
  public final LinearLayout llVideoShow;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RecyclerView potoList;

  @NonNull
  public final TextView potoNum;

  @NonNull
  public final TextView sex;

  @NonNull
  public final EditText shouru;

  @NonNull
  public final EditText sign;

  @NonNull
  public final TextView signNum;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvVideoShow;

  @NonNull
  public final TextView voice;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final VoicePlayView voiceView;

  @NonNull
  public final EditText weight;

  @NonNull
  public final TextView yuyin;

  /**
   * Stores views that have already been looked up. The argument order must match the single call
   * in bind exactly: many parameters share a type, so a swapped pair would still compile but would
   * bind the wrong views.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull ImageView btnAddimg, @NonNull RelativeLayout btnAvatar, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBirthday, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnContact, @NonNull LinearLayout btnDating,
      @NonNull LinearLayout btnFeelings, @NonNull LinearLayout btnImpression,
      @NonNull LinearLayout btnIndustry, @NonNull TextView btnSave, @NonNull LinearLayout btnSex,
      @NonNull LinearLayout btnStar, @NonNull RelativeLayout btnVoice, @NonNull TextView city,
      @NonNull TextView contact, @NonNull RoundedImageView cover, @NonNull ImpressGroup datingGroup,
      @NonNull TextView datingTip, @NonNull EditText etPersonalizedSignature,
      @NonNull ImpressGroup featureGroup, @NonNull TextView featureTip,
      @NonNull ImpressGroup feelingsGroup, @NonNull TextView feelingsTip,
      @NonNull FrameLayout flTop, @NonNull EditText gongzuo, @NonNull EditText height,
      @NonNull ImageView image, @NonNull ImpressGroup impressGroup, @NonNull TextView impressTip,
      @NonNull EditText intro, @NonNull TextView introNum, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivPic4,
      @NonNull ImageView ivPicBig, @NonNull LinearLayout llBook, @NonNull LinearLayout llExercise,
      @NonNull LinearLayout llFeature, @NonNull LinearLayout llFood, @NonNull LinearLayout llMovie,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llShowVoice,
      @NonNull LinearLayout llVideoShow, @NonNull EditText nickname,
      @NonNull RecyclerView potoList, @NonNull TextView potoNum, @NonNull TextView sex,
      @NonNull EditText shouru, @NonNull EditText sign, @NonNull TextView signNum,
      @NonNull TextView star, @NonNull TextView titleView, @NonNull TextView tvBook,
      @NonNull TextView tvFood, @NonNull TextView tvIndustry, @NonNull TextView tvMovie,
      @NonNull TextView tvMusic, @NonNull TextView tvSport, @NonNull TextView tvVideoShow,
      @NonNull TextView voice, @NonNull ImageView voicePlay, @NonNull TextView voiceTime,
      @NonNull VoicePlayView voiceView, @NonNull EditText weight, @NonNull TextView yuyin) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnAddimg = btnAddimg;
    this.btnAvatar = btnAvatar;
    this.btnBack = btnBack;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnContact = btnContact;
    this.btnDating = btnDating;
    this.btnFeelings = btnFeelings;
    this.btnImpression = btnImpression;
    this.btnIndustry = btnIndustry;
    this.btnSave = btnSave;
    this.btnSex = btnSex;
    this.btnStar = btnStar;
    this.btnVoice = btnVoice;
    this.city = city;
    this.contact = contact;
    this.cover = cover;
    this.datingGroup = datingGroup;
    this.datingTip = datingTip;
    this.etPersonalizedSignature = etPersonalizedSignature;
    this.featureGroup = featureGroup;
    this.featureTip = featureTip;
    this.feelingsGroup = feelingsGroup;
    this.feelingsTip = feelingsTip;
    this.flTop = flTop;
    this.gongzuo = gongzuo;
    this.height = height;
    this.image = image;
    this.impressGroup = impressGroup;
    this.impressTip = impressTip;
    this.intro = intro;
    this.introNum = introNum;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivPicBig = ivPicBig;
    this.llBook = llBook;
    this.llExercise = llExercise;
    this.llFeature = llFeature;
    this.llFood = llFood;
    this.llMovie = llMovie;
    this.llMusic = llMusic;
    this.llShowVoice = llShowVoice;
    this.llVideoShow = llVideoShow;
    this.nickname = nickname;
    this.potoList = potoList;
    this.potoNum = potoNum;
    this.sex = sex;
    this.shouru = shouru;
    this.sign = sign;
    this.signNum = signNum;
    this.star = star;
    this.titleView = titleView;
    this.tvBook = tvBook;
    this.tvFood = tvFood;
    this.tvIndustry = tvIndustry;
    this.tvMovie = tvMovie;
    this.tvMusic = tvMusic;
    this.tvSport = tvSport;
    this.tvVideoShow = tvVideoShow;
    this.voice = voice;
    this.voicePlay = voicePlay;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
    this.weight = weight;
    this.yuyin = yuyin;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance on every call, narrowed to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent is dereferenced to add
   * the root, so that combination needs a non-null parent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // suited to parent without adding the view yet. Adding happens below, and only if requested.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // The view is added here instead of through inflate's own flag so that the value passed to
    // bind is the layout's root itself. With attachToRoot true, LayoutInflater returns the parent,
    // and bind would then search and cast the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as a NullPointerException from bind. By that point the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required id with findViewById, which searches rootView and all its descendants.
   * It returns a binding only if every lookup finds a view.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. It is set before each findViewById, so when a
    // lookup fails it still holds that id for the error message after the block.
    int id;
    // A labeled block used as the single failure exit. Each null lookup breaks out to the error
    // code below and skips the remaining lookups, while the success path returns from inside the
    // block and never reaches that code.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported. For example, with both btn_back and city missing, the message names
      // btn_back.
      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_addimg;
      ImageView btnAddimg = rootView.findViewById(id);
      if (btnAddimg == null) {
        break missingId;
      }

      id = R.id.btn_avatar;
      RelativeLayout btnAvatar = rootView.findViewById(id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      LinearLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      LinearLayout btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_dating;
      LinearLayout btnDating = rootView.findViewById(id);
      if (btnDating == null) {
        break missingId;
      }

      id = R.id.btn_feelings;
      LinearLayout btnFeelings = rootView.findViewById(id);
      if (btnFeelings == null) {
        break missingId;
      }

      id = R.id.btn_impression;
      LinearLayout btnImpression = rootView.findViewById(id);
      if (btnImpression == null) {
        break missingId;
      }

      id = R.id.btn_industry;
      LinearLayout btnIndustry = rootView.findViewById(id);
      if (btnIndustry == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_star;
      LinearLayout btnStar = rootView.findViewById(id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      RelativeLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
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

      id = R.id.cover;
      // The view under cover must be assignable to RoundedImageView, from the makeramen library,
      // or this assignment throws ClassCastException.
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dating_group;
      ImpressGroup datingGroup = rootView.findViewById(id);
      if (datingGroup == null) {
        break missingId;
      }

      id = R.id.dating_tip;
      TextView datingTip = rootView.findViewById(id);
      if (datingTip == null) {
        break missingId;
      }

      id = R.id.et_personalized_signature;
      EditText etPersonalizedSignature = rootView.findViewById(id);
      if (etPersonalizedSignature == null) {
        break missingId;
      }

      id = R.id.feature_group;
      ImpressGroup featureGroup = rootView.findViewById(id);
      if (featureGroup == null) {
        break missingId;
      }

      id = R.id.feature_tip;
      TextView featureTip = rootView.findViewById(id);
      if (featureTip == null) {
        break missingId;
      }

      id = R.id.feelings_group;
      ImpressGroup feelingsGroup = rootView.findViewById(id);
      if (feelingsGroup == null) {
        break missingId;
      }

      id = R.id.feelings_tip;
      TextView feelingsTip = rootView.findViewById(id);
      if (feelingsTip == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.gongzuo;
      EditText gongzuo = rootView.findViewById(id);
      if (gongzuo == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.impress_group;
      ImpressGroup impressGroup = rootView.findViewById(id);
      if (impressGroup == null) {
        break missingId;
      }

      id = R.id.impress_tip;
      TextView impressTip = rootView.findViewById(id);
      if (impressTip == null) {
        break missingId;
      }

      id = R.id.intro;
      EditText intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.intro_num;
      TextView introNum = rootView.findViewById(id);
      if (introNum == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pic4;
      ImageView ivPic4 = rootView.findViewById(id);
      if (ivPic4 == null) {
        break missingId;
      }

      id = R.id.iv_pic_big;
      ImageView ivPicBig = rootView.findViewById(id);
      if (ivPicBig == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = rootView.findViewById(id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_exercise;
      LinearLayout llExercise = rootView.findViewById(id);
      if (llExercise == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = rootView.findViewById(id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout llFood = rootView.findViewById(id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_movie;
      LinearLayout llMovie = rootView.findViewById(id);
      if (llMovie == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = rootView.findViewById(id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_show_voice;
      LinearLayout llShowVoice = rootView.findViewById(id);
      if (llShowVoice == null) {
        break missingId;
      }

      id = R.id.ll_video_show;
      LinearLayout llVideoShow = rootView.findViewById(id);
      if (llVideoShow == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.potoList;
      RecyclerView potoList = rootView.findViewById(id);
      if (potoList == null) {
        break missingId;
      }

      id = R.id.potoNum;
      TextView potoNum = rootView.findViewById(id);
      if (potoNum == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.shouru;
      EditText shouru = rootView.findViewById(id);
      if (shouru == null) {
        break missingId;
      }

      id = R.id.sign;
      EditText sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_num;
      TextView signNum = rootView.findViewById(id);
      if (signNum == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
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

      id = R.id.tv_sport;
      TextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_video_show;
      TextView tvVideoShow = rootView.findViewById(id);
      if (tvVideoShow == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_play;
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_view;
      // The cast happens through findViewById's generic return type. A view of another class under
      // voice_view throws ClassCastException here, which the null check does not catch, so the
      // labeled exit covers only absent ids.
      VoicePlayView voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yuyin;
      TextView yuyin = rootView.findViewById(id);
      if (yuyin == null) {
        break missingId;
      }

      // Reached only when all 68 lookups returned non-null. The cast requires the root itself to
      // be a LinearLayout, and the arguments follow the constructor's parameter order one to one.
      return new ActivityEditProfileBinding((LinearLayout) rootView, birthday, btnAddimg, btnAvatar,
          btnBack, btnBirthday, btnCity, btnContact, btnDating, btnFeelings, btnImpression,
          btnIndustry, btnSave, btnSex, btnStar, btnVoice, city, contact, cover, datingGroup,
          datingTip, etPersonalizedSignature, featureGroup, featureTip, feelingsGroup, feelingsTip,
          flTop, gongzuo, height, image, impressGroup, impressTip, intro, introNum, ivPic1, ivPic2,
          ivPic3, ivPic4, ivPicBig, llBook, llExercise, llFeature, llFood, llMovie, llMusic,
          llShowVoice, llVideoShow, nickname, potoList, potoNum, sex, shouru, sign, signNum, star,
          titleView, tvBook, tvFood, tvIndustry, tvMovie, tvMusic, tvSport, tvVideoShow, voice,
          voicePlay, voiceTime, voiceView, weight, yuyin);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form that
    // getResourceName returns, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException instead of returning null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
