/*
 * Gets the user-home JSON for toUid, either from the userBean string extra or from getUserHome,
 * and hands it to showHome. showHome keeps both the raw JSONObject and a UserBean parsed from it,
 * builds UserHomeViewHolder into the root view, and wires the holder's buttons back to onClick.
 * Every action reads mToUid and mUserBean, and the buttons only exist once showHome has run. Calls
 * go through a CheckChatPresenter that is created on first use.
 */
package com.melrimex.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.FollowEvent;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.presenter.CheckChatPresenter;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityUserHomeNewBinding;
import com.melrimex.main.utils.SayHelloHelper;
import com.melrimex.main.views.UserHomeViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page of user toUid (ARouter "/main/UserHomeNewActivity", RouteUtil.forwardUserHome):
 * the user-home JSON comes as the extra userBean, or is fetched with getUserHome (which counts
 * as a visit). UserHomeViewHolder shows it; the screen answers its buttons: follow, message,
 * call, heartbeat, and more (report or block; one's own page edits the profile).
 */
public class UserHomeNewActivity extends AbsActivity implements View.OnClickListener {

    private ActivityUserHomeNewBinding binding;
    private String mToUid;
    /**
     * Kept alongside mUserBean and returned by getUserObj; it is null until showHome runs.
     */
    private JSONObject mUserObj;
    /**
     * Typed copy of the same JSON. more() flips its block flag locally, so later menus and the
     * chat screen read the updated state.
     */
    private UserBean mUserBean;
    private UserHomeViewHolder mUserHomeViewHolder;
    private CheckChatPresenter mCheckChatPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home_new;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityUserHomeNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        mToUid = getIntent().getStringExtra("toUid");
        String userBean = getIntent().getStringExtra("userBean");
        // A passed-in JSON string is shown as it is, with no getUserHome request.
        if (userBean != null) {
            showHome(userBean);
            return;
        }
        CommonHttpUtil.getUserHome(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array shows the server message and closes the
                // page.
                if (code == 0 && info.length > 0) {
                    showHome(info[0]);
                } else {
                    ToastUtil.show(msg);
                    finish();
                }
            }
        });
    }

    /**
     * The user-home JSON that the page shows.
     */
    public JSONObject getUserObj() {
        return mUserObj;
    }

    private void showHome(String userHome) {
        mUserObj = JSON.parseObject(userHome);
        mUserBean = mUserObj.toJavaObject(UserBean.class);
        // The holder is attached, bound to the lifecycle and loaded before its content view is
        // searched for the buttons.
        mUserHomeViewHolder = new UserHomeViewHolder(mContext, binding.root, mToUid, mUserBean);
        mUserHomeViewHolder.addToParent();
        mUserHomeViewHolder.subscribeActivityLifeCycle();
        mUserHomeViewHolder.loadData();
        View home = mUserHomeViewHolder.getContentView();
        // The same listener serves all six buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.btn_back, R.id.btn_follow, R.id.btn_msg, R.id.btn_chat, R.id.btn_xindong, R.id.btn_more}) {
            home.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is handled before the ClickUtil check, so it is never throttled; every other button
        // is ignored while ClickUtil.canClick returns false.
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (!ClickUtil.canClick()) {
            return;
        } else if (id == R.id.btn_more) {
            more();
        } else if (id == R.id.btn_follow) {
            follow();
        } else if (id == R.id.btn_msg) {
            // The chat screen gets the follow and block states and whether auth equals 1, all from
            // the UserBean as it was parsed or last changed here.
            ChatRoomActivity.forward(mContext, mUserBean, mUserBean.isFollowing(), mUserBean.isBlacking(), mUserBean.getAuth() == 1, false);
        } else if (id == R.id.btn_chat) {
            chooseCall();
        } else if (id == R.id.btn_xindong) {
            SayHelloHelper.getInstance().withContext(mContext).beckoning(mToUid);
        }
    }

    private void follow() {
        ImHttpUtil.setAttention("setAttent", mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The new follow state comes from isattent in the response and is broadcast as
                    // a FollowEvent; the server message is shown whether or not the code is 0.
                    EventBus.getDefault().post(new FollowEvent(mToUid, JSON.parseObject(info[0]).getIntValue("isattent")));
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * One's own page edits the profile; another's offers a report and a block (or unblock).
     */
    private void more() {
        if (mToUid.equals(CommonAppConfig.getInstance().getUid())) {
            // A sex of 0 is passed as 2 and other values are passed unchanged: sex 1 opens the
            // editor with 1, and sex 0 opens it with 2.
            EditProfileActivity.forward(mContext, mUserBean.getSex() == 0 ? 2 : mUserBean.getSex());
            return;
        }
        // The second item's label depends on the current block state, and the item's tag is what
        // the lambda compares against R.string.report.
        Integer[] items = {R.string.report, mUserBean.isBlacking() ? R.string.black_cancel : R.string.black};
        DialogUitl.showStringArrayDialog(mContext, items, (text, tag) -> {
            if (tag == R.string.report) {
                RouteUtil.forwardUserReport(mToUid);
            } else {
                CommonHttpUtil.setBlack(mToUid);
                // The flag is flipped right after calling setBlack, without waiting for a result.
                mUserBean.setIsblack(mUserBean.isBlacking() ? 0 : 1);
            }
        });
    }

    /**
     * Calls by the type the user takes, asking which when they take both.
     */
    private void chooseCall() {
        List<Integer> types = new ArrayList<>();
        if (mUserBean.getIsvideo() == 1) {
            types.add(R.string.im_input_video);
        }
        if (mUserBean.getIsvoice() == 1) {
            types.add(R.string.im_input_voice);
        }
        if (types.isEmpty()) {
            ToastUtil.show(WordUtil.getString(R.string.user_home_close_all));
        } else if (types.size() == 1) {
            // With only one type, the call starts at once: isvideo 1 and isvoice 0 give the list
            // [video] and chatType 1.
            call(types.get(0) == R.string.im_input_video ? 1 : 2);
        } else {
            DialogUitl.showStringArrayDialog(mContext, types.toArray(new Integer[0]),
                    (text, tag) -> call(tag == R.string.im_input_video ? 1 : 2));
        }
    }

    /**
     * Starts a call of chatType (1 video, 2 voice), the direction as the server decides it.
     */
    private void call(int chatType) {
        // Created on the first call and reused after that; onDestroy cancels it only if it exists.
        if (mCheckChatPresenter == null) {
            mCheckChatPresenter = new CheckChatPresenter(mContext);
        }
        mCheckChatPresenter.checkChatStatus(mToUid, chatType, mUserBean);
    }

    @Override
    protected void onDestroy() {
        CommonHttpUtil.cancel("getUserHome");
        ImHttpUtil.cancel("setAttention");
        ImHttpUtil.cancel("checkChatStatus");
        if (mCheckChatPresenter != null) {
            mCheckChatPresenter.cancel();
        }
        super.onDestroy();
    }
}
