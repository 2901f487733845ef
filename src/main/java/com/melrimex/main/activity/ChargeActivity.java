/*
 * Lets the user switch voice and video calls on or off and set a coin price for each, showing the
 * values the server returns. main() binds the views and requests base info; mCallback then fills
 * the switch icons and prices and stores the two "1"/"0" flags that the switch taps read. A switch
 * tap asks the server for the opposite state and flips the local flag only when the reply code is
 * 0. A price tap opens MainPriceDialogFragment tagged 6 (video) or 7 (voice), and onPriceSelected
 * sends the pick to the matching setter.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.ChatPriceBean;
import com.melrimex.common.dialog.MainPriceDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.http.MainHttpUtil;

public class ChargeActivity extends AbsActivity implements View.OnClickListener, MainPriceDialogFragment.ActionListener {

    /**
     * Opens this screen from any Context.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, ChargeActivity.class);
        context.startActivity(intent);
    }
    private TextView voice_price;
    private TextView vedio_price;
    private ImageView btnAudio;
    private ImageView btnVedio;
    /**
     * Server flag for video calls, "1" meaning on; it stays null until base info arrives, which
     * keeps the switch inert.
     */
    private String isvideo;
    /**
     * Same "1"/"0" flag for voice calls, filled by mCallback.
     */
    private String isvoice;
    /**
     * Loaded once in main() and shared by both switch icons.
     */
    private Drawable mRadioCheckDrawable;
    private Drawable mRadioUnCheckDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void main() {
        setTitle("收费设置");
        voice_price = (TextView) findViewById(R.id.voice_price);
        vedio_price = (TextView) findViewById(R.id.vedio_price);
        btnAudio = (ImageView) findViewById(R.id.btn_audio);
        btnVedio = (ImageView) findViewById(R.id.btn_vedio);
        mRadioCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_open);
        mRadioUnCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_close);
        btnAudio.setOnClickListener(this);
        btnVedio.setOnClickListener(this);
        findViewById(R.id.btn_voice_price).setOnClickListener(this);
        findViewById(R.id.btn_vedio_price).setOnClickListener(this);
        // The reply lands in mCallback, which sets the flags and prices on the views bound above.
        MainHttpUtil.getBaseInfo(mCallback);
    }

    private CommonCallback<Object[]> mCallback = new CommonCallback<Object[]>() {
        @Override
        public void callback( Object[] userInfoBean) {
            if (userInfoBean != null) {
                // The user JSON is taken from index 1 of the result array; a null array leaves the
                // screen at its layout defaults.
                JSONObject userInfo = (JSONObject)userInfoBean[1];
                isvideo = userInfo.getString("isvideo");
                isvoice = userInfo.getString("isvoice");
                // Only the exact string "1" counts as on; any other value shows the off icon.
                if (isvoice.equals("1")) {
                    btnAudio.setImageDrawable(mRadioCheckDrawable);
                } else {
                    btnAudio.setImageDrawable(mRadioUnCheckDrawable);
                }
                if (isvideo.equals("1")) {
                    btnVedio.setImageDrawable(mRadioCheckDrawable);
                } else {
                    btnVedio.setImageDrawable(mRadioUnCheckDrawable);
                }
                voice_price.setText(userInfo.getString("voice_value"));
                vedio_price.setText(userInfo.getString("video_value"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getAuthStatus");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_voice_price) {
            voicePriceClick();
        } else if (v.getId() == R.id.btn_vedio_price) {
            videoPriceClick();
        } else if (v.getId() == R.id.btn_audio) {
            // A null flag means base info has not loaded yet, so the tap is ignored rather than
            // sending a guessed state.
            if (isvoice != null) {
                // Requests the inverse of the current state, e.g. isvoice "1" sends false.
                setVoiceSwitch(!isvoice.equals("1"));
            }
        } else if (v.getId() == R.id.btn_vedio) {
            if (isvideo != null) {
                setVideoSwitch(!isvideo.equals("1"));
            }
        }
    }

    private void setVideoSwitch(boolean isOpen) {
        MainHttpUtil.setVideoSwitch(isOpen, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The flag is flipped, not set from isOpen; e.g. "0" sends true, then on code
                    // 0 becomes "1" and the on icon is drawn.
                    isvideo = isvideo.equals("1") ? "0" : "1";
                    if (isvideo.equals("1")) {
                        btnVedio.setImageDrawable(mRadioCheckDrawable);
                    } else {
                        btnVedio.setImageDrawable(mRadioUnCheckDrawable);
                    }
                }
                // The server message is toasted whatever the code, so failures are reported too
                // and leave the icon unchanged.
                ToastUtil.show(msg);
            }
        });
    }

    private void setVoiceSwitch(boolean isOpen) {
        MainHttpUtil.setVoiceSwitch(isOpen, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Mirrors setVideoSwitch: flip "1"/"0" only on code 0, then redraw.
                    isvoice = isvoice.equals("1") ? "0" : "1";
                    if (isvoice.equals("1")) {
                        btnAudio.setImageDrawable(mRadioCheckDrawable);
                    } else {
                        btnAudio.setImageDrawable(mRadioUnCheckDrawable);
                    }
                }
                ToastUtil.show(msg);
            }
        });
    }

    private void videoPriceClick() {
        MainPriceDialogFragment fragment = new MainPriceDialogFragment();
        CommonAppConfig instance = CommonAppConfig.getInstance();
        // The dialog offers the cached video price list and preselects the cached current price.
        fragment.setPriceList(instance.getVideoPriceList());
        fragment.setNowPrice(instance.getPriceVideo());
        // 6: video price
        fragment.setFrom(6);
        fragment.setActionListener(this);
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainPriceDialogFragment");
    }

    private void voicePriceClick() {
        MainPriceDialogFragment fragment = new MainPriceDialogFragment();
        CommonAppConfig instance = CommonAppConfig.getInstance();
        // Same flow as videoPriceClick, using the voice list and price.
        fragment.setPriceList(instance.getVoicePriceList());
        fragment.setNowPrice(instance.getPriceVoice());
        // 7: voice price
        fragment.setFrom(7);
        fragment.setActionListener(this);
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainPriceDialogFragment");
    }

    @Override
    public void onPriceSelected(int from, final ChatPriceBean bean) {
        // Routes on the tag given by setFrom; any other value is ignored.
        if (from == 6) {
            setVideoPrice(bean);
        } else if (from == 7) {
            setVoicePrice(bean);
        }
    }

    private void setVideoPrice(final ChatPriceBean bean) {
        MainHttpUtil.setVideoPrice(bean.getCoin(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The cached price is updated only on success, so the next dialog preselects
                    // the new value.
                    CommonAppConfig.getInstance().setPriceVideo(bean.getCoin());
                    vedio_price.setText(bean.getCoin());
                }
                ToastUtil.show(msg);
            }
        });
    }

    private void setVoicePrice(final ChatPriceBean bean) {
        MainHttpUtil.setVoicePrice(bean.getCoin(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On success the voice price is cached and shown; on failure the old text
                    // stays.
                    CommonAppConfig.getInstance().setPriceVoice(bean.getCoin());
                    voice_price.setText(bean.getCoin());
                }
                ToastUtil.show(msg);
            }
        });
    }
}
