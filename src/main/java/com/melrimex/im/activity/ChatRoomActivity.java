package com.melrimex.im.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.R;
import com.melrimex.im.adapter.ChatMsgAdapter;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.utils.ImMessageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat with one user: the messages so far (marked read), the ones that come while it is open,
 * and a text box whose send button sends a text message. "更多" opens ChatMoreActivity.
 */
public class ChatRoomActivity extends AbsActivity {

    private UserBean mToUser;
    private RecyclerView mRecyclerView;
    private ChatMsgAdapter mAdapter;
    private EditText mEdit;

    /**
     * Opens the chat with userBean; following, blacking and auth tell whether the user follows and
     * blocks them and whether they are an authenticated host, chatFreely whether the chat comes
     * from the free-chat list.
     */
    public static void forward(Context context, UserBean userBean, boolean following, boolean blacking, boolean auth, boolean chatFreely) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userBean", userBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void main() {
        mToUser = getIntent().getParcelableExtra("userBean");
        setTitle(TextUtils.isEmpty(mToUser.getRemark()) ? mToUser.getUserNiceName() : mToUser.getRemark());
        TextView btnMore = findViewById(R.id.btn_right);
        btnMore.setText(R.string.more);
        btnMore.setOnClickListener(v -> ChatMoreActivity.forward(mContext, mToUser.getId()));
        mEdit = findViewById(R.id.edit);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendText());
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatMsgAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        ImMessageUtil.getInstance().getChatMessageList(mToUser.getId(), list -> mAdapter.setList(list));
        ImMessageUtil.getInstance().markAllMessagesAsRead(mToUser.getId(), true);
        EventBus.getDefault().register(this);
    }

    private void sendText() {
        final String text = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final ImMessageBean msg = ImMessageUtil.getInstance().createTextMessage(mToUser.getId(), text);
        ImMessageUtil.getInstance().sendMessage(mToUser.getId(), msg, succ -> {
            if (succ) {
                mEdit.setText("");
                showMessage(msg);
            } else {
                ToastUtil.show(R.string.im_msg_send_failed);
            }
        });
    }

    private void showMessage(ImMessageBean msg) {
        mAdapter.addMessage(msg);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * A message that came in: shown and read when it is from this chat's user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessageBean msg) {
        if (mToUser.getId().equals(msg.getUid())) {
            showMessage(msg);
            ImMessageUtil.getInstance().markAllMessagesAsRead(mToUser.getId(), true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImMessageUtil.getInstance().setOpenChatActivity(true);
    }

    @Override
    protected void onPause() {
        ImMessageUtil.getInstance().setOpenChatActivity(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
