/*
 * Shows a paged four-column grid of users loaded by GetChatFreelyList with a filter flag, where
 * "0" or "1" is chosen from a dialog. The refresh view calls loadData for each page and
 * processData to turn the reply into ChatFreelyBean items. Tapping a user fetches that user's home
 * data and opens a chat room with the follow, blacklist and author-auth flags from it. A filter
 * change updates mFilter and calls initData again to reload the list.
 */
package com.melrimex.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.ChatFreelyListAdapter;
import com.melrimex.main.bean.ChatFreelyBean;
import com.melrimex.main.databinding.ActivityChatFreelyListBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

public class ChatFreelyListActivity extends AbsActivity {

    /**
     * Set in getLayoutView(); main() reads it, so the view must be inflated before main() runs.
     */
    private ActivityChatFreelyListBinding binding;
    private ChatFreelyListAdapter adapter;
    private String mFilter = "0";   // 0为所有 1为crony筛选
    /**
     * String resource ids for the filter dialog, created on first use in filter().
     */
    private Integer[] mFilterArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_freely_list;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityChatFreelyListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        binding.flTop.titleView.setText(WordUtil.getString(R.string.chat_freely));
        binding.flTop.ibtnRight.setVisibility(View.VISIBLE);
        binding.flTop.ibtnRight.setImageResource(R.mipmap.icon_filter);
        binding.flTop.ibtnRight.setOnClickListener(v -> filter());
        binding.rvUser.setEmptyLayoutId(R.layout.view_no_data_default);
        binding.rvUser.setLayoutManager(new GridLayoutManager(mContext, 4));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0, 22, 22);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(false);
        binding.rvUser.setItemDecoration(itemDecoration);
        adapter = new ChatFreelyListAdapter(mContext);
        binding.rvUser.setRecyclerViewAdapter(adapter);

        binding.rvUser.setDataHelper(new CommonRefreshView.DataHelper<ChatFreelyBean>() {

            @Override
            public RefreshAdapter<ChatFreelyBean> getAdapter() {
                // The adapter is normally set in main(); this only covers a call before that.
                if (adapter == null) {
                    adapter = new ChatFreelyListAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // mFilter is read on every page request, so a filter change also applies to later
                // pages.
                MainHttpUtil.GetChatFreelyList(p, mFilter, callback);
            }

            @Override
            public List<ChatFreelyBean> processData(String[] info) {
                // The reply's first element is a JSON object whose "list" field holds the page's
                // user array.
                JSONObject obj = JSONObject.parseObject(info[0]);
                return JSON.parseArray(obj.getString("list"), ChatFreelyBean.class);
            }

            // No extra work is done on refresh or load-more outcomes; all four callbacks are
            // empty.
            @Override
            public void onRefreshSuccess(List<ChatFreelyBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ChatFreelyBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<ChatFreelyBean>() {
            @Override
            public void onItemClick(ChatFreelyBean bean, int position) {
                // Full user data is fetched first because the chat room needs follow, blacklist
                // and author-auth state that the list item does not carry.
                CommonHttpUtil.getUserHome(bean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            UserBean u = JSON.toJavaObject(obj, UserBean.class);
                            // Author auth counts as true only when the value is exactly 1.
                            ChatRoomActivity.forward(mContext, u, u.isFollowing(), u.isBlacking(), u.getIsAuthorAuth() == 1, true);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });
        binding.rvUser.initData();
    }

    private void filter() {
        if (mFilterArray == null) {
            // Tags passed back by the dialog are compared with the first entry to tell the options
            // apart.
            mFilterArray = new Integer[]{R.string.all_people, R.string.crony};
        }
        DialogUitl.showStringArrayDialog(mContext, mFilterArray, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // Picking the first entry ("all people") gives "0"; any other choice gives "1".
                // initData then reloads from the start.
                mFilter = tag == mFilterArray[0] ? "0" : "1";
                binding.rvUser.initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels list requests still pending under the "GetChatFreelyList" tag when the screen
        // closes.
        MainHttpUtil.cancel("GetChatFreelyList");
        super.onDestroy();
    }
}
