/*
 * Bottom sheet built on AbsDialogFragment. The caller sets the list, the current price, from and
 * the listener before the sheet is shown. onActivityCreated either shows the given list at once,
 * or asks CommonAppConfig for the config and picks the video or voice list from it. showPrices
 * adds one RadioButton per price to the group and checks the one whose coin equals the current
 * price. A tap closes the sheet and hands the chosen bean, together with from, to the listener.
 */
package com.melrimex.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.R;
import com.melrimex.common.bean.ChatPriceBean;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.WordUtil;

import java.util.List;

/**
 * Chooses a call price a minute from a price list, the current price checked: from 6 is the video
 * price, 7 the voice price. A tap on a price hands it to the listener and closes the dialog. With
 * no list given, the config's list for from is used (fetched first when needed).
 */
public class MainPriceDialogFragment extends AbsDialogFragment {

    public interface ActionListener {
        void onPriceSelected(int from, ChatPriceBean bean);
    }

    /**
     * The prices to show. When null at onActivityCreated, the list comes from the config.
     */
    private List<ChatPriceBean> mPriceList;
    /**
     * Compared as text with each bean's coin to pick the checked row.
     */
    private String mNowPrice;
    /**
     * 6 selects the video price list and title. Any other value, including the default 0, selects
     * the voice ones.
     */
    private int mFrom;
    private ActionListener mActionListener;

    public void setPriceList(List<ChatPriceBean> priceList) {
        mPriceList = priceList;
    }

    public void setNowPrice(String nowPrice) {
        mNowPrice = nowPrice;
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_price;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(mFrom == 6 ? "视频通话价格" : "语音通话价格");
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        if (mPriceList != null) {
            showPrices();
        } else {
            // The list may come back later through this callback. It is shown only if the view
            // exists and the config holds a list for this kind; otherwise the group stays empty.
            CommonAppConfig.getInstance().getConfig(config -> {
                mPriceList = mFrom == 6 ? config.getVideoPriceList() : config.getVoicePriceList();
                if (mRootView != null && mPriceList != null) {
                    showPrices();
                }
            });
        }
    }

    private void showPrices() {
        RadioGroup group = (RadioGroup) findViewById(R.id.price_group);
        // One suffix is built for every row from the main_price format and the coin name, then
        // appended after each price.
        String suffix = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
        for (final ChatPriceBean bean : mPriceList) {
            RadioButton button = new RadioButton(mContext);
            button.setText(bean.getCoin() + suffix);
            button.setMinHeight(DpUtil.dp2px(44));
            group.addView(button);
            // TextUtils.equals treats two nulls as equal, so a bean with a null coin is checked
            // when no current price was set.
            button.setChecked(TextUtils.equals(bean.getCoin(), mNowPrice));
            button.setOnClickListener(v -> {
                // Closes the sheet before calling back, so the listener is free to open another
                // screen.
                dismiss();
                if (mActionListener != null) {
                    mActionListener.onPriceSelected(mFrom, bean);
                }
            });
        }
    }
}
