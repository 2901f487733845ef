/*
 * Lets the user switch three greeting modes on and off (voice, photo and custom text) and open the
 * editor for each. main() loads the two radio drawables and the three image views, then
 * getAuthStatus() fetches the current states and paints each switch. authClick flips a state field
 * before sending it. Each request callback then either repaints the icon on success or flips the
 * field back on failure, so the fields follow the last value the server accepted. The states are
 * strings: "1" means on, and anything else, including null before loading, means off.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.PermissionUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.GreetingBean;
import com.melrimex.main.http.MainHttpUtil;

/**
 * 打招呼
 */

public class GreetingActivity extends AbsActivity {

    private ImageView img_yuyin;
    private ImageView img_xiangce;
    private ImageView img_zidingyi;
    /**
     * Each status holds "1" for on; all three stay null until getAuthStatus succeeds.
     */
    private String yuyin_status;
    private String xiangce_status;
    private String zidingyi_status;
    /**
     * Loaded once in main() and shared by all three switches.
     */
    private Drawable mRadioCheckDrawable;
    private Drawable mRadioUnCheckDrawable;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, GreetingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_greeting;
    }

    @Override
    protected void main() {

        setTitle("打招呼设置");
        mRadioCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_open);
        mRadioUnCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_close);
        img_yuyin = (ImageView) findViewById(R.id.img_yuyin);
        img_xiangce = (ImageView) findViewById(R.id.img_xiangce);
        img_zidingyi = (ImageView) findViewById(R.id.img_zidingyi);

        getAuthStatus();
    }

    /**
     * Receives the tapped view and dispatches on its id; any id other than the six handled here is
     * ignored.
     */
    public void authClick(View v) {
        // The tap is dropped when ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return;
        }
       int i = v.getId();
        if (i == R.id.img_yuyin) {
            // Flipped before the request, so the new value is the one sent; for example null or
            // "0" becomes "1", and "1" becomes "0".
            if (!"1".equals(yuyin_status)) {
                yuyin_status = "1";
            } else {
                yuyin_status = "0";
            }
            MainHttpUtil.setHelloVoice(yuyin_status, new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The icon changes only after code 0, so the switch never shows a state the
                    // server refused.
                    if (code == 0) {
                        if ("1".equals(yuyin_status)) {
                            img_yuyin.setImageDrawable(mRadioCheckDrawable);
                        } else {
                            img_yuyin.setImageDrawable(mRadioUnCheckDrawable);
                        }
                        ToastUtil.show("保存成功");
                    } else {
                        // Repeating the same flip restores the previous value; for example, if "1"
                        // was sent and refused, the field returns to "0".
                        if (!"1".equals(yuyin_status)) {
                            yuyin_status = "1";
                        } else {
                            yuyin_status = "0";
                        }
                        ToastUtil.show(msg);
                    }

                }
            });

        } else if (i == R.id.img_xiangce) {
            // Same flip, send and roll-back steps as the voice switch, applied to the photo state.
            if (!"1".equals(xiangce_status)) {
                xiangce_status = "1";
            } else {
                xiangce_status = "0";
            }
            MainHttpUtil.setHelloPhoto(xiangce_status, new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if ("1".equals(xiangce_status)) {
                            img_xiangce.setImageDrawable(mRadioCheckDrawable);
                        } else {
                            img_xiangce.setImageDrawable(mRadioUnCheckDrawable);
                        }
                        ToastUtil.show("保存成功");
                    } else {
                        if (!"1".equals(xiangce_status)) {
                            xiangce_status = "1";
                        } else {
                            xiangce_status = "0";
                        }
                        ToastUtil.show(msg);
                    }

                }
            });

        } else if (i == R.id.img_zidingyi) {
            // Same flip, send and roll-back steps as the voice switch, applied to the custom text
            // state.
            if (!"1".equals(zidingyi_status)) {
                zidingyi_status = "1";
            } else {
                zidingyi_status = "0";
            }
            MainHttpUtil.setHelloText(zidingyi_status, new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if ("1".equals(zidingyi_status)) {
                            img_zidingyi.setImageDrawable(mRadioCheckDrawable);
                        } else {
                            img_zidingyi.setImageDrawable(mRadioUnCheckDrawable);
                        }
                        ToastUtil.show("保存成功");
                    } else {
                        if (!"1".equals(zidingyi_status)) {
                            zidingyi_status = "1";
                        } else {
                            zidingyi_status = "0";
                        }
                        ToastUtil.show(msg);
                    }

                }
            });

        } else if (i == R.id.bianji1) {
            // The voice editor opens only when the callback reports granted for the storage and
            // audio permissions requested here; otherwise the user stays on this screen.
            PermissionUtil.request(this, new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean granted) {
                    if (granted) {
                        VoiceGreetingActivity.forward(GreetingActivity.this);
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        } else if (i == R.id.bianji2) {
            PotoGreetingActivity.forward(this);
        } else if (i == R.id.bianji3) {
            ZDYGreetingListActivity.forward(this);
        }
    }

    /**
     * Reads all three states in one request, then sets the fields and icons together.
     */
    private void getAuthStatus() {
        MainHttpUtil.getHellostate(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array shows the server message and leaves the
                // fields unchanged, which means null on first load.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Only the first element of info is read; it is parsed as JSON into a
                // GreetingBean.
                GreetingBean bean = new Gson().fromJson(info[0], GreetingBean.class);
                // Gson returns null for some inputs, such as an empty string; in that case no
                // field or icon is updated.
                if (bean == null) {
                    return;
                }
                yuyin_status = bean.getVoice_state();
                xiangce_status = bean.getPhoto_state();
                zidingyi_status = bean.getText_state();
                if ("1".equals(yuyin_status)) {
                    img_yuyin.setImageDrawable(mRadioCheckDrawable);
                } else {
                    img_yuyin.setImageDrawable(mRadioUnCheckDrawable);
                }
                if ("1".equals(xiangce_status)) {
                    img_xiangce.setImageDrawable(mRadioCheckDrawable);
                } else {
                    img_xiangce.setImageDrawable(mRadioUnCheckDrawable);
                }
                if ("1".equals(zidingyi_status)) {
                    img_zidingyi.setImageDrawable(mRadioCheckDrawable);
                } else {
                    img_zidingyi.setImageDrawable(mRadioUnCheckDrawable);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks MainHttpUtil to cancel requests under the tag "getAuthStatus" once the screen is
        // destroyed.
        MainHttpUtil.cancel("getAuthStatus");
    }
}
