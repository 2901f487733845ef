/*
 * Bottom-sheet dialog that seeds its controls from the arguments, lets two range bars and three
 * single-choice tag flows edit the filter, and on confirm reads everything back into codes for the
 * listener. Bounds travel as 0 for no limit in both directions: setRange maps 0 to a bar end on
 * the way in, and the range listeners map a bar end back to 0. Tag options arrive from getBiaoqian
 * after the view exists, and the parsed lists are kept so a selected position can be turned into
 * an id.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaygoo.widget.RangeSeekBar;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.databinding.DialogMainFilterBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.one.bean.ImpressBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Filters the recommend list: sex (0 any, 1 man, 2 woman), call type (0 any, 1 video, 2 voice),
 * the ranges of height (cm) and weight (kg), a bound at the end of its range meaning none (0), and
 * a tag of each kind (getBiaoqian's figures, dating aims and feelings; none for any). The
 * arguments give the filter in use; confirm hands the new one to the ActionListener.
 */
public class MainFilterDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Ends of the height bar in cm; a thumb resting on either end is stored as 0, no limit, so
     * these values themselves can never be sent as a bound.
     */
    private static final int MIN_HEIGHT = 140;
    private static final int MAX_HEIGHT = 200;
    private static final int MIN_WEIGHT = 35;
    private static final int MAX_WEIGHT = 100;

    /**
     * Assigned in getLayoutView and read by every later method, so onActivityCreated and onClick
     * rely on the view having been created first.
     */
    private DialogMainFilterBinding binding;
    private ActionListener mActionListener;
    /**
     * The bounds as they will be sent, 0 meaning no limit; seeded from the arguments and rewritten
     * by the range listeners.
     */
    private int mMinHeight;
    private int mMaxHeight;
    private int mMinWeight;
    private int mMaxWeight;
    /**
     * Tag lists in the order their adapters show them, so a selected position indexes straight
     * into them; null until getBiaoqian succeeds.
     */
    private List<ImpressBean> mLabels;
    private List<ImpressBean> mPurposes;
    private List<ImpressBean> mFeelings;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_filter;
    }

    @Override
    protected View getLayoutView() {
        binding = DialogMainFilterBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, wrapped height and bottom gravity make the dialog sit along the bottom edge
        // of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments fall back to an empty Bundle, whose getByte and getInt return 0, so
        // every filter then starts at any or no limit.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // The stored code picks which of the three buttons is checked; any value other than 1 or
        // 2, 0 included, checks btnSexAll.
        byte sex = args.getByte("mainHomeSex");
        (sex == 1 ? binding.btnSexMale : sex == 2 ? binding.btnSexFamale : binding.btnSexAll).setChecked(true);
        // Same choice for the call type: 1 checks video, 2 voice, anything else all.
        byte chatType = args.getByte("chatType");
        (chatType == 1 ? binding.btnTypeVideo : chatType == 2 ? binding.btnTypeVoice : binding.btnTypeAll).setChecked(true);
        mMinHeight = args.getInt("minHeight");
        mMaxHeight = args.getInt("maxHeight");
        mMinWeight = args.getInt("minWeight");
        mMaxWeight = args.getInt("maxWeight");
        // A 0 bound puts its thumb at the bar end: minHeight 0 and maxHeight 180 place the thumbs
        // at 140 and 180.
        setRange(binding.heightRange, MIN_HEIGHT, MAX_HEIGHT, mMinHeight, mMaxHeight);
        setRange(binding.weightRange, MIN_WEIGHT, MAX_WEIGHT, mMinWeight, mMaxWeight);
        // Converts the thumbs back into bounds and redraws the labels at once: a left thumb at 140
        // stores 0 and one at 165 stores 165; the int cast truncates, so 165.7 becomes 165.
        binding.heightRange.setOnRangeChangedListener((view, left, right, isFromUser) -> {
            mMinHeight = (int) left == MIN_HEIGHT ? 0 : (int) left;
            mMaxHeight = (int) right == MAX_HEIGHT ? 0 : (int) right;
            showRange(binding.heightLeft, binding.heightRight, mMinHeight, mMaxHeight, "cm");
        });
        // Same for weight: a right thumb at 100 stores 0, one at 80 stores 80.
        binding.weightRange.setOnRangeChangedListener((view, left, right, isFromUser) -> {
            mMinWeight = (int) left == MIN_WEIGHT ? 0 : (int) left;
            mMaxWeight = (int) right == MAX_WEIGHT ? 0 : (int) right;
            showRange(binding.weightLeft, binding.weightRight, mMinWeight, mMaxWeight, "kg");
        });
        // Draws the initial labels from the seeded values, so they read correctly before any thumb
        // moves.
        showRange(binding.heightLeft, binding.heightRight, mMinHeight, mMaxHeight, "cm");
        showRange(binding.weightLeft, binding.weightRight, mMinWeight, mMaxWeight, "kg");
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // Loads the tag options asynchronously; until this callback fills them, the three lists
        // stay null and the flows have no tags.
        MainHttpUtil.getBiaoqian(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Needs code 0 and at least one info entry; info[0] is a JSON object whose info1,
                // info2 and info3 hold the three tag arrays, and any other reply leaves the flows
                // empty.
                if (code == 0 && info.length > 0) {
                    JSONObject tags = JSON.parseObject(info[0]);
                    mLabels = showTags(binding.labelTagflow, tags.getString("info1"));
                    mPurposes = showTags(binding.purposeTagflow, tags.getString("info2"));
                    mFeelings = showTags(binding.feelingsTagflow, tags.getString("info3"));
                }
            }
        });
    }

    /**
     * Parses one tag array, limits its flow to a single selection so each kind yields at most one
     * id, and returns the list so chosen can map a position back to its bean.
     */
    private List<ImpressBean> showTags(TagFlowLayout flow, String json) {
        List<ImpressBean> list = JSON.parseArray(json, ImpressBean.class);
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<ImpressBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ImpressBean bean) {
                // Each tag is a fresh layout_tv TextView labelled with the bean's name; passing
                // parent with false sizes it by the flow's layout params without attaching it.
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tv, parent, false);
                view.setText(bean.getName());
                return view;
            }
        });
        return list;
    }

    /**
     * The id of the tag chosen in flow, "" for none.
     */
    private static String chosen(TagFlowLayout flow, List<ImpressBean> list) {
        // Returns on the first selected position, which with the single-selection limit is the
        // only one: position 2 gives the id of list.get(2); an empty selection skips the loop.
        for (int position : flow.getSelectedList()) {
            return String.valueOf(list.get(position).getId());
        }
        return "";
    }

    /**
     * Sets the span, then places the thumbs with a 0 bound moved to its end: setRange(bar, 35,
     * 100, 50, 0) puts them at 50 and 100.
     */
    private static void setRange(RangeSeekBar bar, int min, int max, int left, int right) {
        bar.setRange(min, max);
        bar.setProgress(left == 0 ? min : left, right == 0 ? max : right);
    }

    /**
     * A 0 bound shows a fixed no-limit text instead of a number with its unit: 0 and 180 with "cm"
     * show that text and "180cm".
     */
    private static void showRange(TextView left, TextView right, int min, int max, String unit) {
        left.setText(min == 0 ? "不限" : min + unit);
        right.setText(max == 0 ? "不限" : max + unit);
    }

    /**
     * Without a listener, confirm only closes the dialog.
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        // Any other click, that is close, only dismisses; confirm reports first and then dismisses
        // too.
        if (v == binding.btnConfirm && mActionListener != null) {
            // Reads the buttons back into the same 0, 1 and 2 codes the arguments use, so the
            // result fits those keys when the dialog is opened again.
            byte sex = (byte) (binding.btnSexMale.isChecked() ? 1 : binding.btnSexFamale.isChecked() ? 2 : 0);
            byte chatType = (byte) (binding.btnTypeVideo.isChecked() ? 1 : binding.btnTypeVoice.isChecked() ? 2 : 0);
            // Heights and weights come from the fields rather than the bars, so an end-stop bound
            // already arrives as 0.
            mActionListener.onFilter(sex, chatType, chosen(binding.labelTagflow, mLabels), chosen(binding.purposeTagflow, mPurposes),
                    chosen(binding.feelingsTagflow, mFeelings), mMinHeight, mMaxHeight, mMinWeight, mMaxWeight);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Cancels the getBiaoqian request when the view goes away, because its callback writes
        // into the binding's tag flows.
        MainHttpUtil.cancel("getBiaoqian");
        super.onDestroyView();
    }

    /**
     * Called once per confirm with the filter as chosen: tag ids are "" for no tag and bounds are
     * 0 for no limit.
     */
    public interface ActionListener {
        void onFilter(byte sex, byte chatType, String labelId, String purposeId, String feelingsId,
                      int minHeight, int maxHeight, int minWeight, int maxWeight);
    }
}
