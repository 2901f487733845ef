/*
 * Keeps its own copy of a chat's messages: setList replaces them all and addMessage appends one at
 * the bottom. Every row uses one layout, and onBindViewHolder chooses which of its text, picture
 * and voice views to show from the message type, treating a revoked message as text. All rows
 * share one VoiceMediaPlayerUtil, handed to every VoicePlayView, and release() stops it. A tap on
 * a voice first lets the voice view handle the click and then marks the message heard through
 * ImMessageUtil, which hides the red dot.
 */
package com.melrimex.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.im.R;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.interfaces.ChatRoomActionListener;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.im.utils.VoiceMediaPlayerUtil;
import com.tencent.imsdk.TIMSoundElem;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat room, oldest first: the user's own on the right, the other's on the left.
 * A text shows as it is, a location by its text, a picture as itself (a tap shows it over the
 * chat room's image parent view until tapped again), a voice by its length in seconds: a tap plays
 * it (one voice at a time) and marks it heard (a received one shows a red dot until then).
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.Vh> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ChatRoomActionListener mActionListener;
    /**
     * A single player for the whole list; every VoicePlayView gets this same instance in Vh, so
     * starting one voice goes through the player that any other voice uses.
     */
    private final VoiceMediaPlayerUtil mPlayer;
    /**
     * The adapter's own list: setList copies the elements in, so later changes to the caller's
     * list do not reach the rows.
     */
    private final List<ImMessageBean> mList = new ArrayList<>();

    public ChatMsgAdapter(Context context, ChatRoomActionListener actionListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mActionListener = actionListener;
        mPlayer = new VoiceMediaPlayerUtil(context);
    }

    public void setList(List<ImMessageBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addMessage(ImMessageBean bean) {
        mList.add(bean);
        // The new message is always the last row: with 5 messages, adding one puts it at index 5,
        // which is size() - 1 after the add.
        notifyItemInserted(mList.size() - 1);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        ImMessageBean bean = mList.get(position);
        // Own messages are pushed to the end of the row and others' to the start, both centred
        // vertically.
        boolean self = bean.isFromSelf();
        ((LinearLayout) vh.itemView).setGravity((self ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        // A revoked message shows its notice as a text does.
        int type = bean.getTimRawMessage().isRevoked() ? ImMessageBean.TYPE_TEXT : bean.getType();
        // The text bubble serves text, location and revoked messages; pictures and voices hide it.
        vh.mContent.setVisibility(type == ImMessageBean.TYPE_IMAGE || type == ImMessageBean.TYPE_VOICE ? View.GONE : View.VISIBLE);
        vh.mImg.setVisibility(type == ImMessageBean.TYPE_IMAGE ? View.VISIBLE : View.GONE);
        vh.mVoice.setVisibility(type == ImMessageBean.TYPE_VOICE ? View.VISIBLE : View.GONE);
        // The dot shows only for a received voice whose custom int is still 0.
        vh.mRedPoint.setVisibility(type == ImMessageBean.TYPE_VOICE && !self
                && bean.getTimRawMessage().getCustomInt() == 0 ? View.VISIBLE : View.GONE);
        if (type == ImMessageBean.TYPE_IMAGE) {
            // Clears the picture first, so a recycled row does not keep the last message's picture
            // while the file loads; a null file leaves it empty.
            vh.mImg.setImageDrawable(null);
            ImMessageUtil.getInstance().displayImageFile(mContext, bean, file -> {
                if (file != null) {
                    ImgLoader.display(mContext, file, vh.mImg);
                }
            });
        } else if (type == ImMessageBean.TYPE_VOICE) {
            // Takes the first element as a TIMSoundElem, so a voice message must have its sound
            // element at index 0; the duration is cut to whole seconds.
            int seconds = (int) ((TIMSoundElem) bean.getTimRawMessage().getElement(0)).getDuration();
            // The view gets the length at once and a null path when no file is available.
            ImMessageUtil.getInstance().getVoiceFile(bean, file ->
                    vh.mVoice.setVoiceInfo(seconds, file == null ? null : file.getAbsolutePath()));
        } else if (type == ImMessageBean.TYPE_LOCATION) {
            vh.mContent.setText(ImMessageUtil.getInstance().getMessageLocation(bean).getAddress());
        } else {
            vh.mContent.setText(ImMessageUtil.getInstance().getMessageText(bean));
        }
        // Only the text and voice views get the bubble styling; the picture keeps none.
        for (TextView view : new TextView[]{vh.mContent, vh.mVoice}) {
            // Own messages use bg_btn_comm with white text, others bg_f7f7f7_20 with #333333.
            view.setBackgroundResource(self ? R.drawable.bg_btn_comm : R.drawable.bg_f7f7f7_20);
            view.setTextColor(self ? Color.WHITE : Color.parseColor("#333333"));
        }
    }

    /**
     * Shows the picture of img over the chat room until it is tapped.
     */
    private void showImage(ImageView img) {
        // The listener decides where the overlay goes; the new view fills that parent.
        final ViewGroup parent = mActionListener.getImageParentView();
        ImageView big = new ImageView(mContext);
        big.setBackgroundColor(Color.BLACK);
        // Shares the thumbnail's current drawable, so the overlay shows only what the row had
        // loaded at tap time.
        big.setImageDrawable(img.getDrawable());
        // Tapping the overlay removes it from the same parent it was added to.
        big.setOnClickListener(v -> parent.removeView(big));
        parent.addView(big, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Stops the voice that plays.
     */
    public void release() {
        // Stops the shared player.
        mPlayer.stopPlay();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        final TextView mContent;
        final ImageView mImg;
        final VoicePlayView mVoice;
        final View mRedPoint;

        Vh(View itemView) {
            super(itemView);
            mContent = itemView.findViewById(R.id.content);
            mImg = itemView.findViewById(R.id.img);
            mVoice = itemView.findViewById(R.id.voice_view);
            mRedPoint = itemView.findViewById(R.id.red_point);
            // Set once per holder; showImage reads mImg's drawable at tap time, so it follows
            // whatever message the row shows then.
            mImg.setOnClickListener(v -> showImage(mImg));
            mVoice.setVoiceMediaPlayerUtil(mPlayer);
            mVoice.setOnClickListener(v -> {
                // The voice view handles the click itself (through the shared player) before the
                // message is marked heard.
                mVoice.onClick(v);
                // The row's current position; NO_POSITION while it is out of the adapter's data,
                // and then nothing is marked.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Hides the dot only through the callback of setVoiceMsgHasRead.
                    ImMessageUtil.getInstance().setVoiceMsgHasRead(mList.get(position), () -> mRedPoint.setVisibility(View.GONE));
                }
            });
        }
    }
}
