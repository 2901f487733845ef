/*
 * Shows up to six recommended users in a two-column grid and sends all of them one greeting. The
 * user list arrives as a JSON string argument, while the greeting text is resolved ahead of time
 * into mSendMsg or allHelloBean, either from config or from a server call. Pressing send first
 * reports the recipient IDs to the server through MainHttpUtil.getBeckoning, and only on code 0
 * sends the greeting as an IM message to every listed user. The dialog dismisses once the IM send
 * reports success or failure.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.RecommendAdapter;
import com.melrimex.main.bean.AllHelloBean;
import com.melrimex.main.bean.RecommendUserBean;
import com.melrimex.main.http.MainHttpUtil;
import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.util.List;

public class RecommendDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private RecyclerView mRvUser;
    private TextView mTvName;
    private TextView mTvTips;
    private RecommendAdapter mAdapter;
    private int mPage = 1;
    private int mTotalPage = 1;
    /**
     * Greeting chosen by getSendMsg; it stays null until config or the asynchronous server
     * response supplies it, so sendMsg has further fallbacks.
     */
    private String mSendMsg;
    /**
     * Filled by getSayHello; when its text list is non-empty, sendMsg uses its first entry ahead
     * of mSendMsg.
     */
    private AllHelloBean allHelloBean;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is the screen width minus 72dp, centred, with the height following the
        // content.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(72);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_send_msg).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);
        mRvUser = (RecyclerView) findViewById(R.id.rv_user);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mRvUser.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvUser.addItemDecoration(new ItemDecoration(mContext, 0, 12, 12));
        mAdapter = new RecommendAdapter();
        mRvUser.setAdapter(mAdapter);
        // Starts resolving the greeting before any user can press send; the server path finishes
        // asynchronously.
        getSendMsg();
        if (getArguments() != null) {
            // "accostList" holds a JSON array string of RecommendUserBean; without arguments the
            // adapter stays empty and setData is never called.
            String accostList = getArguments().getString("accostList");
            List<RecommendUserBean> accostBeanList = JSON.parseArray(accostList, RecommendUserBean.class);
            setData(accostBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            dismiss();
        } else if (i == R.id.btn_send_msg) {
            sendMsg();
        }
    }

    /**
     * 获取默认消息
     */
    private void getSendMsg() {
        // Only a configured user with sex 1 takes the config's man greeting; every other case,
        // including a missing config, fetches the greeting from the server.
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if (configBean != null) {
            if (CommonAppConfig.getInstance().getUserBean().getSex() == 1) {
                mSendMsg = configBean.getManSayHello();
            } else {
                getSayHello();
            }
        } else {
            getSayHello();
        }
    }

    /**
     * 获取问候语
     */
    private void getSayHello() {
        CommonHttpUtil.getAllSayHello(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the first info element is parsed; a null result leaves both fields
                    // unchanged.
                    allHelloBean = JSONObject.parseObject(info[0], AllHelloBean.class);
                    if (null != allHelloBean) {
                        mSendMsg = allHelloBean.getSayhelloinfo();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void setData(List<RecommendUserBean> accostBeanList) {
        // A null or empty list closes the dialog at once, since there is no one to greet.
        if (accostBeanList != null && accostBeanList.size() > 0) {
            List<RecommendUserBean> list = null;
            // Lists longer than six are cut to their first six, so nine users show indices 0 to 5;
            // subList is a view backed by the parsed list.
            if (accostBeanList.size() > 6) {
                list = accostBeanList.subList(0, 6);
            } else {
                list = accostBeanList;
            }
            mAdapter.setNewData(list);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged "getRecommendList" before the base teardown runs.
        MainHttpUtil.cancel("getRecommendList");
        super.onDestroy();
    }

    /**
     * 发送消息
     */
    private void sendMsg() {
        // Recipients are the UIDs currently held by the adapter; with none, a toast is shown and
        // nothing is sent.
        final List<String> toUserIdsList = mAdapter.getAllUids();
        if (toUserIdsList == null || toUserIdsList.size() == 0) {
            ToastUtil.show("还没有搭讪对象");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Every ID gets a trailing comma and the last one is then cut, so ["12","34"] becomes
        // "12,34," and then "12,34".
        for (String id : toUserIdsList) {
            stringBuilder.append(id).append(",");
        }
        String toUserIds = stringBuilder.toString();
        if (toUserIds.endsWith(",")) {
            toUserIds = toUserIds.substring(0, toUserIds.length() - 1);
        }
        MainHttpUtil.getBeckoning(toUserIds,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Greeting priority is the first text entry of allHelloBean, then mSendMsg,
                    // then the sayhelloinfo field of this response's first info element.
                    if (null != allHelloBean && allHelloBean.getText() != null && allHelloBean.getText().size() > 0) {
                        sendMessage(toUserIdsList, allHelloBean.getText().get(0).getText());
                    } else if (!TextUtils.isEmpty(mSendMsg)) {
                        sendMessage(toUserIdsList, mSendMsg);
                    } else {
                        JSONObject object = JSONObject.parseObject(info[0]);
                        sendMessage(toUserIdsList, object.getString("sayhelloinfo"));
                    }
                } else {
                    // Any non-zero code skips the IM send and calls DialogUitl.showMoneyNoDialog
                    // instead.
                    DialogUitl.showMoneyNoDialog(mContext);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void sendMessage(List<String> list, String content) {
        // Success and failure both toast a result string and dismiss, so the dialog closes after a
        // single send attempt either way.
        ImMessageUtil.getInstance().sendMessageToMultiUsers(list, content, new TIMSendMsgToMultiUserCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.show(WordUtil.getString(R.string.send_success));
                dismiss();
            }

            @Override
            public void onError(int code, String msg, TIMBatchOprDetailInfo info) {
                ToastUtil.show(WordUtil.getString(R.string.send_fail));
                dismiss();
            }
        });
    }
}
