/*
 * Lists conversations with strangers of one sex. The list is fetched from the server, passed
 * through ImMessageUtil.getLastMsgInfoList and handed to an ImListAdapter, with an empty view
 * shown when nothing remains. The activity registers with EventBus in main and unregisters in
 * onDestroy, and every incoming message or prompt event refetches the whole list. Item taps open
 * the chat room or delete the conversation, unless the config's getMobile check sends the user to
 * a binding dialog first.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.dynamic.activity.AbsDynamicActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.adapter.ImListAdapter;
import com.melrimex.im.bean.ImUserBean;
import com.melrimex.im.event.ImMessagePromptEvent;
import com.melrimex.im.event.ImUserMsgEvent;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.databinding.ActivityStrangerMsgBinding;
import com.melrimex.main.views.MainMessageMsgViewHolder;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerMsgActivity extends AbsDynamicActivity implements View.OnClickListener, ImListAdapter.ActionListener{

    private ActivityStrangerMsgBinding binding;
    private MainMessageMsgViewHolder mainMessageMsgViewHolder;
    private TextView titleView;
    private ImListAdapter mAdapter;
    private ImageView btn_to_publish;
    private int mSex;

    /**
     * The sex argument must be a decimal string. Integer.parseInt throws NumberFormatException
     * otherwise, before the activity is started.
     */
    public static void forward(Context context,String sex){
        Intent intent = new Intent(context, StrangerMsgActivity.class);
        intent.putExtra("mainHomeSex", Integer.parseInt(sex));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used; the view comes from the binding in getLayoutView.
        return -1;
    }

    @Override
    protected View getLayoutView() {
        binding =  ActivityStrangerMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();

        // A missing extra gives -1. Like any value other than 1, it picks the male-strangers
        // title; only 1 picks the female one.
        mSex = getIntent().getIntExtra("mainHomeSex", -1);
        setTitle(mSex == 1? "陌生女生": "陌生男生");

        // The empty view starts hidden; the first successful response decides whether to show it.
        binding.llView.llView.setVisibility(View.GONE);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL,
                        false));
        mAdapter = new ImListAdapter(mContext);
        mAdapter.setActionListener(this);
        binding.recyclerView.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        getImMessage();
    }

    @Override
    public void onBackPressed() {
        // If the base class reports a video being shown, back closes that instead of leaving the
        // screen.
        if (isBackVideo()) {
            videoBack();
            return;
        }
        super.onBackPressed();
    }

    //陌生人消息列表
    private void getImMessage() {
        ImHttpUtil.GetStrangerList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){

                    // Arrays.toString joins the JSON items in info into one bracketed list, so
                    // {"{a}", "{b}"} becomes "[{a}, {b}]", which fastjson parses as an array.
                    List<ImUserBean> list = com.alibaba.fastjson.JSON.parseArray(Arrays.toString(info), ImUserBean.class);
                    List<ImUserBean> list1 = ImMessageUtil.getInstance().getLastMsgInfoList(list);

                    if (mAdapter != null){
                        mAdapter.setList(list1);
                        // The empty view is visible only when the adapter holds zero items after
                        // the update.
                        binding.llView.llView.setVisibility(mAdapter.getItemCount()==0? View.VISIBLE: View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(ImUserBean bean) {
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
        }else {
            if (bean!= null){
                // Messages from this user are marked read before the chat opens.
                ImMessageUtil.getInstance().markAllMessagesAsRead(bean.getId(), true);
                ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
            }
        }
    }

    @Override
    public void onItemDelete(ImUserBean bean, int position) {
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
        }else {
            ImMessageUtil.getInstance().removeConversation(bean.getId());
        }
    }
    
    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(ImUserMsgEvent e) {
        // Any new message triggers a full refetch rather than an in-place update.
        getImMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImRevokeMsgEvent(ImMessagePromptEvent event) {
        getImMessage();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no event can start another fetch while the request is being
        // cancelled and the screen torn down.
        EventBus.getDefault().unregister(this);
        ImHttpUtil.cancel("GetStrangerList");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
