/*
 * Reuses FansAdapter's rows with the follow layout and button. The follow toggle is a static
 * method so other adapters can share it.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.FollowEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.main.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A list of followed users, as FansAdapter shows fans, whose button follows or unfollows the user.
 */
public class FollowAdapter extends FansAdapter {

    public FollowAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_follow;
    }

    @Override
    protected int getButtonId() {
        return R.id.btn_follow;
    }

    /**
     * Reads the bean's follow state on each bind, so after toggleFollow updates the bean the
     * refresh shows the new label.
     */
    @Override
    protected void showButton(TextView button, UserBean bean) {
        button.setText(bean.isFollowing() ? "已关注" : "关注");
    }

    @Override
    protected void onButtonClick(UserBean bean) {
        toggleFollow(bean, this);
    }

    /**
     * Follows or unfollows bean's user (ImHttpUtil.setAttention, cancelled by "setAttention"): on
     * success bean and the adapter's rows show the server's state and FollowEvent tells the other
     * screens; the server's message is shown either way. This list's button and the rank list's
     * (MainListAdapter) both toggle through here.
     */
    public static void toggleFollow(final UserBean bean, final RecyclerView.Adapter<?> adapter) {
        // The request is tagged setAttent. The whole adapter is refreshed because only the bean is
        // passed in, not its position.
        ImHttpUtil.setAttention("setAttent", bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The new state comes from the isattent field of the first info element, not
                    // from flipping the old value, so the bean matches the server. It is posted
                    // with the user id so other screens can update their copies.
                    int attent = JSON.parseObject(info[0]).getIntValue("isattent");
                    bean.setAttent(attent);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new FollowEvent(bean.getId(), attent));
                }
                ToastUtil.show(msg);
            }
        });
    }
}
