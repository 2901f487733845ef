/*
 * Gives typed access to the root LinearLayout and ten child views of activity_set_profile, among
 * them a rounded avatar image, a nickname EditText, and a radio group with two radio buttons.
 * Instances come only from bind, which is reached directly or through either inflate method. bind
 * looks the children up in field order and throws NullPointerException naming the first absent id,
 * so no field of a returned instance is null.
 */
package com.melrimex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.main.R;

public final class ActivitySetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText nickname;

  /**
   * The two radio buttons are held apart from rgSelectSex. bind finds each one anywhere under the
   * root and does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton rbSelectBoy;

  @NonNull
  public final RadioButton rbSelectGirl;

  @NonNull
  public final RadioGroup rgSelectSex;

  @NonNull
  public final TextView suiji;

  private ActivitySetProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView aa,
      @NonNull RoundedImageView avatar, @NonNull TextView birthday, @NonNull TextView birthdayTitle,
      @NonNull TextView btnSave, @NonNull EditText nickname, @NonNull RadioButton rbSelectBoy,
      @NonNull RadioButton rbSelectGirl, @NonNull RadioGroup rgSelectSex,
      @NonNull TextView suiji) {
    this.rootView = rootView;
    this.aa = aa;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayTitle = birthdayTitle;
    this.btnSave = btnSave;
    this.nickname = nickname;
    this.rbSelectBoy = rbSelectBoy;
    this.rbSelectGirl = rbSelectGirl;
    this.rgSelectSex = rgSelectSex;
    this.suiji = suiji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so after inflate(inflater) this is the
    // detached inflated root.
    return rootView;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first null and leave id on that view. For example, a layout lacking
    // rb_select_girl fails on the eighth lookup with id equal to R.id.rb_select_girl, and
    // rg_select_sex and suiji are never searched.
    missingId: {
      id = R.id.aa;
      TextView aa = rootView.findViewById(id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findViewById is generic, so this assignment casts. The avatar element must be a
      // RoundedImageView or a subclass, or ClassCastException is thrown here.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = rootView.findViewById(id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rb_select_boy;
      RadioButton rbSelectBoy = rootView.findViewById(id);
      if (rbSelectBoy == null) {
        break missingId;
      }

      id = R.id.rb_select_girl;
      RadioButton rbSelectGirl = rootView.findViewById(id);
      if (rbSelectGirl == null) {
        break missingId;
      }

      id = R.id.rg_select_sex;
      RadioGroup rgSelectSex = rootView.findViewById(id);
      if (rgSelectSex == null) {
        break missingId;
      }

      id = R.id.suiji;
      TextView suiji = rootView.findViewById(id);
      if (suiji == null) {
        break missingId;
      }

      return new ActivitySetProfileBinding((LinearLayout) rootView, aa, avatar, birthday,
          birthdayTitle, btnSave, nickname, rbSelectBoy, rbSelectGirl, rgSelectSex, suiji);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
