/*
 * Lists the user's voice recordings in a plain RecyclerView, loaded by a single getVoiceList
 * request with no paging. The adapter's action listener maps play, pause, resume and stop taps
 * onto the playback methods inherited from AbsDynamicActivity. The activity registers itself as
 * the play callback, but only the auto-end event does anything: it stops the adapter's voice
 * animation. Leaving the screen cancels requests under a fixed tag.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.dynamic.activity.AbsDynamicActivity;
import com.melrimex.dynamic.inter.VoicePlayCallBack;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MyVoiceAdapter;
import com.melrimex.main.bean.MyVoiceBean;

import java.util.Arrays;
import java.util.List;

public class MyVoiceActivity extends AbsDynamicActivity implements OnItemClickListener<MyVoiceBean>, VoicePlayCallBack {

    private RecyclerView mCommonRefreshView;
    private MyVoiceAdapter mAdapter;

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyVoiceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_voice;
    }

    @Override
    protected void main() {
        setTitle("我的语音");
        mCommonRefreshView = (RecyclerView) findViewById(R.id.refreshView);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The guard keeps a single adapter, with its listeners attached only once, even if main
        // runs again.
        if (mAdapter == null) {
            mAdapter = new MyVoiceAdapter(mContext, DpUtil.dp2px(70));
            mAdapter.setOnItemClickListener(this);
            mAdapter.setActionListener(new MyVoiceAdapter.VoiceActionListener() {
                @Override
                public void onVoicePlay(MyVoiceBean bean, TextView timeTextView) {
                    // voice_length must be a decimal integer string; an empty or non-numeric value
                    // makes Integer.parseInt throw before playback starts. The length and label
                    // are set before playVoice so the time display is ready when playback begins.
                    setVoiceInfo(Integer.parseInt(bean.getVoice_length()), timeTextView);
                    playVoice(bean.getVoice());
                }

                @Override
                public void onVoicePause(MyVoiceBean bean) {
                    pauseVoice();
                }

                @Override
                public void onVoiceResume(MyVoiceBean bean) {
                    // Resume passes the voice source again rather than relying on state kept from
                    // the earlier play call.
                    resumeVoice(bean.getVoice());
                }

                @Override
                public void onVoiceStop(MyVoiceBean bean) {
                    stopVoice();
                }
            });
            ((AbsDynamicActivity) mContext).setVoicePlayCallBack(this);
        }
        mCommonRefreshView.setAdapter(mAdapter);
        // Only onSuccess is overridden; each success replaces the whole adapter list.
        CommonHttpUtil.getVoiceList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Same Arrays.toString step as elsewhere: the element strings are joined into one
                // bracketed JSON array text before parsing.
                List<MyVoiceBean> list = JSON.parseArray(Arrays.toString(info), MyVoiceBean.class);
                mAdapter.setList(list);
            }
        });

        // This button only closes the screen.
        findViewById(R.id.add_hello).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels HTTP work registered under this tag before the base class tears the activity
        // down.
        CommonHttpUtil.cancel("Sayhellovoicelist");
        super.onDestroy();
    }

    @Override
    public void onItemClick(MyVoiceBean bean, int position) {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayResume() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onPlayAutoEnd() {
        // Guards against the auto-end event arriving when no adapter has been created.
        if (mAdapter != null) {
            mAdapter.stopVoiceAnim();
        }
    }
}
