/*
 * Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework): one column of texts.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;

public class OptionPicker extends WheelPicker {

    private final String[] mItems;
    private int mSelected;
    private OnOptionPickListener mListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        mItems = items;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onShow() {
        setColumn(0, Arrays.asList(mItems), mSelected);
    }

    @Override
    protected void onItemPicked(int column, int position) {
        mSelected = position;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null && mItems.length > 0) {
            mListener.onOptionPicked(mSelected, mItems[mSelected]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
