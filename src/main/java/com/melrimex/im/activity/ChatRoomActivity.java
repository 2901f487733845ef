/*
 * Runs a one-to-one chat screen. main reads the other user and their states from the intent, wires
 * the buttons, loads the stored messages, marks them read and registers for EventBus. Every
 * outgoing message goes through send, which refuses while mBlacking is set and shows a message
 * only once it has been sent. Incoming messages arrive through onImMessage. onRestart reloads the
 * block and follow states from the server, onResume and onPause tell ImMessageUtil whether a chat
 * is open, and onDestroy cancels the pending requests and undoes the registration.
 */
package com.melrimex.im.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.FollowEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.utils.PermissionUtil;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.R;
import com.melrimex.im.adapter.ChatMsgAdapter;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.interfaces.ChatRoomActionListener;
import com.melrimex.im.presenter.CheckChatPresenter;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.dialog.VoiceRecordDialogFragment1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.Locale;

/**
 * The chat with one user: the messages so far (marked read), the ones that come while it is open,
 * and the controls of ChatRoomActionListener: a text box, or the recorder for a voice message
 * (the input switch), and the popup of more (a picture from the album or the camera, the place
 * from the location service, and the calls when the user is an authenticated host). Nothing is
 * sent while the user has blocked the other; "更多" opens ChatMoreActivity, and on the way back
 * the block and follow states are read again. A follow button shows while the user does not
 * follow the other.
 */
public class ChatRoomActivity extends AbsActivity implements ChatRoomActionListener, VoiceRecordDialogFragment1.VoiceCallback {

    /**
     * Values passed to onPopupWindowChanged; only POPUP_MORE shows the panel, and any other value
     * hides it.
     */
    private static final int POPUP_NONE = 0;
    private static final int POPUP_MORE = 1;

    /**
     * The other user, taken from the intent in main; nearly every method reads it without a null
     * check.
     */
    private UserBean mToUser;
    /**
     * Starts from the intent's blacking extra and is reloaded in onRestart; send refuses while it
     * is true.
     */
    private boolean mBlacking;
    private RecyclerView mRecyclerView;
    private ChatMsgAdapter mAdapter;
    private EditText mEdit;
    private TextView mBtnVoiceInput;
    private View mBtnVoice;
    private View mBtnSend;
    private View mBtnFollow;
    private View mMorePanel;
    private ProcessImageUtil mImageUtil;
    /**
     * Created on the first call and cancelled in onDestroy if it exists.
     */
    private CheckChatPresenter mCheckChatPresenter;

    /**
     * Opens the chat with userBean; following, blacking and auth tell whether the user follows and
     * blocks them and whether they are an authenticated host, chatFreely whether the chat comes
     * from the free-chat list.
     */
    public static void forward(Context context, UserBean userBean, boolean following, boolean blacking, boolean auth, boolean chatFreely) {
        // The extra keys here must match the ones main reads.
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("following", following);
        intent.putExtra("blacking", blacking);
        intent.putExtra("auth", auth);
        intent.putExtra("chatFreely", chatFreely);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        mToUser = intent.getParcelableExtra("userBean");
        mBlacking = intent.getBooleanExtra("blacking", false);
        // Shows the remark when there is one, and the nickname otherwise.
        String name = TextUtils.isEmpty(mToUser.getRemark()) ? mToUser.getUserNiceName() : mToUser.getRemark();
        // From the free-chat list the title becomes the name followed by " · " and the chat_freely
        // text.
        setTitle(intent.getBooleanExtra("chatFreely", false) ? name + " · " + WordUtil.getString(R.string.chat_freely) : name);
        TextView btnMore = findViewById(R.id.btn_right);
        btnMore.setText(R.string.more);
        btnMore.setOnClickListener(v -> ChatMoreActivity.forward(mContext, mToUser.getId()));
        mBtnFollow = findViewById(R.id.btn_follow);
        // The follow button shows only when the intent says the user does not follow the other.
        mBtnFollow.setVisibility(intent.getBooleanExtra("following", false) ? View.GONE : View.VISIBLE);
        mBtnFollow.setOnClickListener(v -> follow());
        mEdit = findViewById(R.id.edit);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnSend.setOnClickListener(v -> sendText());
        mBtnVoiceInput = findViewById(R.id.btn_voice_input);
        mBtnVoiceInput.setOnClickListener(v -> onVoiceInputClick());
        mBtnVoice = findViewById(R.id.btn_voice);
        mBtnVoice.setOnClickListener(v -> onVoiceClick());
        mMorePanel = findViewById(R.id.more_panel);
        // The same button opens the panel when it is hidden and closes it when it is shown.
        findViewById(R.id.btn_more).setOnClickListener(v ->
                onPopupWindowChanged(mMorePanel.getVisibility() == View.VISIBLE ? POPUP_NONE : POPUP_MORE));
        findViewById(R.id.btn_image).setOnClickListener(v -> onChooseImageClick());
        findViewById(R.id.btn_camera).setOnClickListener(v -> onCameraClick());
        findViewById(R.id.btn_location).setOnClickListener(v -> onLocationClick());
        View btnVoiceChat = findViewById(R.id.btn_voice_chat);
        View btnVideoChat = findViewById(R.id.btn_video_chat);
        // The call buttons are made visible only for an authenticated host; otherwise they keep
        // the layout's visibility.
        if (intent.getBooleanExtra("auth", false)) {
            btnVoiceChat.setVisibility(View.VISIBLE);
            btnVideoChat.setVisibility(View.VISIBLE);
        }
        btnVoiceChat.setOnClickListener(v -> onVoiceChatClick());
        btnVideoChat.setOnClickListener(v -> onVideoChatClick());
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Fills the list from the bottom, so a short chat sits just above the input.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatMsgAdapter(mContext, this);
        mRecyclerView.setAdapter(mAdapter);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // A picked or captured image is sent as an image message by its absolute path.
                send(ImMessageUtil.getInstance().createImageMessage(mToUser.getId(), file.getAbsolutePath()), null);
            }

            @Override
            public void onFailure() {
            }
        });
        // The stored messages arrive through a callback and replace the adapter's list.
        ImMessageUtil.getInstance().getChatMessageList(mToUser.getId(), list -> mAdapter.setList(list));
        ImMessageUtil.getInstance().markAllMessagesAsRead(mToUser.getId(), true);
        // Registers for onImMessage; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void sendText() {
        // Text is trimmed, so input of only spaces sends nothing.
        final String text = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The box is cleared only after a successful send, so failed text stays for another try.
        send(ImMessageUtil.getInstance().createTextMessage(mToUser.getId(), text), () -> mEdit.setText(""));
    }

    /**
     * Sends msg and shows it, then runs onSent; refused while the user blocks the other.
     */
    private void send(final ImMessageBean msg, final Runnable onSent) {
        // Checked before anything is sent, so a blocked chat never reaches ImMessageUtil.
        if (mBlacking) {
            ToastUtil.show("你已拉黑对方，解除拉黑后才能发送消息");
            return;
        }
        ImMessageUtil.getInstance().sendMessage(mToUser.getId(), msg, succ -> {
            if (succ) {
                if (onSent != null) {
                    onSent.run();
                }
                // A message shows only after the send succeeds; a failure leaves the list as it
                // was.
                showMessage(msg);
            } else {
                ToastUtil.show(R.string.im_msg_send_failed);
            }
        });
    }

    /**
     * Sends the voice that VoiceRecordDialogFragment1 recorded.
     */
    @Override
    public void addVoiceInfo(File file, int seconds) {
        send(ImMessageUtil.getInstance().createVoiceMessage(mToUser.getId(), file, seconds), null);
    }

    private void showMessage(ImMessageBean msg) {
        mAdapter.addMessage(msg);
        // Scrolls to the newest item, the message just added.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    private void follow() {
        ImHttpUtil.setAttention("setAttent", mToUser.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Reads isattent from the first info element. 1 hides the follow button and
                    // any other value shows it. A FollowEvent with the same value is posted, and
                    // the server's message is shown whatever the code.
                    int isattent = JSON.parseObject(info[0]).getIntValue("isattent");
                    mBtnFollow.setVisibility(isattent == 1 ? View.GONE : View.VISIBLE);
                    EventBus.getDefault().post(new FollowEvent(mToUser.getId(), isattent));
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Starts a call of chatType (1 video, 2 voice), the direction as the server decides it.
     */
    private void call(int chatType) {
        if (mCheckChatPresenter == null) {
            mCheckChatPresenter = new CheckChatPresenter(mContext);
        }
        // Passes the user along; the presenter checks the status with the server before any call
        // starts.
        mCheckChatPresenter.checkChatStatus(mToUser.getId(), chatType, mToUser);
    }

    @Override
    public ViewGroup getImageParentView() {
        return findViewById(R.id.image_parent);
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    @Override
    public void onVideoChatClick() {
        call(1);
    }

    @Override
    public void onVoiceChatClick() {
        call(2);
    }

    /**
     * The project holds no gifts to send: the chat room shows no gift button.
     */
    @Override
    public void onGiftClick() {
    }

    @Override
    public void onPopupWindowChanged(int popupWindowType) {
        mMorePanel.setVisibility(popupWindowType == POPUP_MORE ? View.VISIBLE : View.GONE);
        // Math.max keeps the position at 0 when the list is empty, where it would otherwise be -1.
        mRecyclerView.scrollToPosition(Math.max(0, mAdapter.getItemCount() - 1));
    }

    /**
     * Sends the place that the location service knows last.
     */
    @Override
    public void onLocationClick() {
        // Closes the panel before asking for permission.
        onPopupWindowChanged(POPUP_NONE);
        // Asks for both fine and coarse location; nothing is sent if permission is refused.
        PermissionUtil.request(this, granted -> {
            if (!granted) {
                return;
            }
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Goes through the enabled providers in order and sends the first last-known fix it
            // finds.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    // Locale.CHINA keeps a decimal point in the text, latitude first, to five
                    // places.
                    String desc = String.format(Locale.CHINA, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
                    // The arguments go longitude first, then latitude, with 15 passed as given.
                    send(ImMessageUtil.getInstance().createLocationMessage(mToUser.getId(),
                            location.getLongitude(), location.getLatitude(), 15, desc), null);
                    return;
                }
            }
            // No provider has a fix, so the user is told and nothing is sent.
            ToastUtil.show("无法获取位置");
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onChooseImageClick() {
        // Both image buttons close the panel first, then hand the pick to ProcessImageUtil, whose
        // callback sends the result.
        onPopupWindowChanged(POPUP_NONE);
        mImageUtil.getImageByAlumb(false);
    }

    @Override
    public void onCameraClick() {
        onPopupWindowChanged(POPUP_NONE);
        mImageUtil.getImageByCamera(false);
    }

    /**
     * Opens the recorder that the voice greetings use; its recording is sent (addVoiceInfo).
     */
    @Override
    public void onVoiceClick() {
        PermissionUtil.request(this, granted -> {
            if (granted) {
                // The recorder opens only once recording is allowed; its result comes back through
                // addVoiceInfo.
                new VoiceRecordDialogFragment1().show(getSupportFragmentManager(), "VoiceRecordDialogFragment");
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Switches the input between the text box and the voice recorder's button.
     */
    @Override
    public void onVoiceInputClick() {
        onPopupWindowChanged(POPUP_NONE);
        // Voice mode is on when the voice button is hidden. In that case the voice button shows,
        // the text box and send button hide, and the label reads 键盘; the next tap switches back.
        boolean voice = mBtnVoice.getVisibility() != View.VISIBLE;
        mBtnVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
        mEdit.setVisibility(voice ? View.GONE : View.VISIBLE);
        mBtnSend.setVisibility(voice ? View.GONE : View.VISIBLE);
        mBtnVoiceInput.setText(voice ? "键盘" : "语音");
    }

    /**
     * A message that came in: shown and read when it is from this chat's user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessageBean msg) {
        // Only messages from this chat's user show here, and they are marked read at once because
        // the chat is open.
        if (mToUser.getId().equals(msg.getUid())) {
            showMessage(msg);
            ImMessageUtil.getInstance().markAllMessagesAsRead(mToUser.getId(), true);
        }
    }

    /**
     * Back from ChatMoreActivity (or elsewhere): the block and follow states as the server has them.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the block and follow states from the server, so unblocking in ChatMoreActivity
        // lets sending work again.
        ImHttpUtil.getUserHome(mToUser.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    UserBean bean = JSON.parseObject(info[0], UserBean.class);
                    mBlacking = bean.isBlacking();
                    mBtnFollow.setVisibility(bean.isFollowing() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells ImMessageUtil a chat screen is in the foreground; onPause sets it back to false.
        ImMessageUtil.getInstance().setOpenChatActivity(true);
    }

    @Override
    protected void onPause() {
        ImMessageUtil.getInstance().setOpenChatActivity(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests this screen may still have pending, by their tags.
        ImHttpUtil.cancel("getUserHome");
        ImHttpUtil.cancel("setAttention");
        ImHttpUtil.cancel("checkChatStatus");
        if (mCheckChatPresenter != null) {
            mCheckChatPresenter.cancel();
        }
        // mImageUtil and mAdapter were created in main, so they are released here without a null
        // check.
        mImageUtil.release();
        mAdapter.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
