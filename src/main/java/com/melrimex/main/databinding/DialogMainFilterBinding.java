/*
 * Binds the dialog_main_filter layout, whose root is a NestedScrollView, to seventeen child views:
 * a close image, a confirm text, three DrawableRadioButton sex choices, three RadioButton type
 * choices, three TagFlowLayout tag groups, and, for height and for weight, a RangeSeekBar paired
 * with left and right TextViews. Callers get an instance from inflate or bind; inflate only builds
 * the view tree and defers to bind. bind checks each id in the same order as the fields and throws
 * NullPointerException naming the first one missing. Fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package com.melrimex.main.databinding;

import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.melrimex.common.custom.DrawableRadioButton;
import com.melrimex.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogMainFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView; bind casts the given root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The three sex choices are DrawableRadioButton, so the layout must declare that class or a
   * subclass under their ids; a plain RadioButton there makes bind throw ClassCastException.
   */
  @NonNull
  public final DrawableRadioButton btnSexAll;

  /**
   * The field and its id btn_sex_famale are spelled this way in both places, so code and layout
   * must be kept in step if either is renamed.
   */
  @NonNull
  public final DrawableRadioButton btnSexFamale;

  @NonNull
  public final DrawableRadioButton btnSexMale;

  @NonNull
  public final RadioButton btnTypeAll;

  @NonNull
  public final RadioButton btnTypeVideo;

  @NonNull
  public final RadioButton btnTypeVoice;

  /**
   * feelingsTagflow, labelTagflow and purposeTagflow are TagFlowLayout views; this class only
   * holds them and fills no tags.
   */
  @NonNull
  public final TagFlowLayout feelingsTagflow;

  @NonNull
  public final TextView heightLeft;

  /**
   * The range bars and the TextViews named left and right beside them are separate views; nothing
   * here keeps the text in step with the bar.
   */
  @NonNull
  public final RangeSeekBar heightRange;

  @NonNull
  public final TextView heightRight;

  @NonNull
  public final TagFlowLayout labelTagflow;

  @NonNull
  public final TagFlowLayout purposeTagflow;

  @NonNull
  public final TextView weightLeft;

  @NonNull
  public final RangeSeekBar weightRange;

  @NonNull
  public final TextView weightRight;

  /**
   * Reached only from bind, once every one of the seventeen lookups returned a view.
   */
  private DialogMainFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull DrawableRadioButton btnSexAll,
      @NonNull DrawableRadioButton btnSexFamale, @NonNull DrawableRadioButton btnSexMale,
      @NonNull RadioButton btnTypeAll, @NonNull RadioButton btnTypeVideo,
      @NonNull RadioButton btnTypeVoice, @NonNull TagFlowLayout feelingsTagflow,
      @NonNull TextView heightLeft, @NonNull RangeSeekBar heightRange,
      @NonNull TextView heightRight, @NonNull TagFlowLayout labelTagflow,
      @NonNull TagFlowLayout purposeTagflow, @NonNull TextView weightLeft,
      @NonNull RangeSeekBar weightRange, @NonNull TextView weightRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSexAll = btnSexAll;
    this.btnSexFamale = btnSexFamale;
    this.btnSexMale = btnSexMale;
    this.btnTypeAll = btnTypeAll;
    this.btnTypeVideo = btnTypeVideo;
    this.btnTypeVoice = btnTypeVoice;
    this.feelingsTagflow = feelingsTagflow;
    this.heightLeft = heightLeft;
    this.heightRange = heightRange;
    this.heightRight = heightRight;
    this.labelTagflow = labelTagflow;
    this.purposeTagflow = purposeTagflow;
    this.weightLeft = weightLeft;
    this.weightRange = weightRange;
    this.weightRight = weightRight;
  }

  /**
   * Returns NestedScrollView rather than View, so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still builds layout params from parent but returns the
    // layout root, which bind needs to search.
    View root = inflater.inflate(R.layout.dialog_main_filter, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message below can name it.
    int id;
    // Each failed lookup jumps past the return to the throw; for example if height_range is
    // absent, the ten earlier ids pass and the exception names height_range.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sex_all;
      DrawableRadioButton btnSexAll = rootView.findViewById(id);
      if (btnSexAll == null) {
        break missingId;
      }

      id = R.id.btn_sex_famale;
      DrawableRadioButton btnSexFamale = rootView.findViewById(id);
      if (btnSexFamale == null) {
        break missingId;
      }

      id = R.id.btn_sex_male;
      DrawableRadioButton btnSexMale = rootView.findViewById(id);
      if (btnSexMale == null) {
        break missingId;
      }

      id = R.id.btn_type_all;
      RadioButton btnTypeAll = rootView.findViewById(id);
      if (btnTypeAll == null) {
        break missingId;
      }

      id = R.id.btn_type_video;
      RadioButton btnTypeVideo = rootView.findViewById(id);
      if (btnTypeVideo == null) {
        break missingId;
      }

      id = R.id.btn_type_voice;
      RadioButton btnTypeVoice = rootView.findViewById(id);
      if (btnTypeVoice == null) {
        break missingId;
      }

      id = R.id.feelings_tagflow;
      TagFlowLayout feelingsTagflow = rootView.findViewById(id);
      if (feelingsTagflow == null) {
        break missingId;
      }

      id = R.id.height_left;
      TextView heightLeft = rootView.findViewById(id);
      if (heightLeft == null) {
        break missingId;
      }

      id = R.id.height_range;
      RangeSeekBar heightRange = rootView.findViewById(id);
      if (heightRange == null) {
        break missingId;
      }

      id = R.id.height_right;
      TextView heightRight = rootView.findViewById(id);
      if (heightRight == null) {
        break missingId;
      }

      id = R.id.label_tagflow;
      TagFlowLayout labelTagflow = rootView.findViewById(id);
      if (labelTagflow == null) {
        break missingId;
      }

      id = R.id.purpose_tagflow;
      TagFlowLayout purposeTagflow = rootView.findViewById(id);
      if (purposeTagflow == null) {
        break missingId;
      }

      id = R.id.weight_left;
      TextView weightLeft = rootView.findViewById(id);
      if (weightLeft == null) {
        break missingId;
      }

      id = R.id.weight_range;
      RangeSeekBar weightRange = rootView.findViewById(id);
      if (weightRange == null) {
        break missingId;
      }

      id = R.id.weight_right;
      TextView weightRight = rootView.findViewById(id);
      if (weightRight == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root view is not a NestedScrollView.
      return new DialogMainFilterBinding((NestedScrollView) rootView, btnClose, btnConfirm,
          btnSexAll, btnSexFamale, btnSexMale, btnTypeAll, btnTypeVideo, btnTypeVoice,
          feelingsTagflow, heightLeft, heightRange, heightRight, labelTagflow, purposeTagflow,
          weightLeft, weightRange, weightRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
