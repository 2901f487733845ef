/*
 * Holds a list of conversations and, when getHeadView() has been called, one header row on top.
 * headCount() is 0 or 1, and every adapter position is a list index plus headCount(), so notify
 * calls and binding add or subtract it while the public methods take list indexes. A changed
 * conversation is moved to index 0 by updateItem, and a new one is inserted there by insertItem; a
 * uid appears at most once through insertItem. Clicks and delete confirmations go to the
 * ActionListener, which does the deleting.
 */
package com.melrimex.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.im.R;
import com.melrimex.im.bean.ImUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of conversations, each a user with the last message, its time and the unread count; a
 * tap opens it, a long press offers to delete it. The message tab puts its header above them
 * (getHeadView); lists that never ask for it show conversations only. Positions given and taken
 * (getPosition, updateItem, ...) are those of the conversations, not counting the header.
 */
public class ImListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: 0 only for the header row, 1 for conversations.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<ImUserBean> mList = new ArrayList<>();
    /**
     * Null until getHeadView() inflates it; from then on it adds the header row at position 0.
     */
    private View mHeadView;
    private ActionListener mActionListener;

    public ImListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * The header (banner, system notices, follows, comments, likes and bookings), made on the
     * first call.
     */
    public View getHeadView() {
        if (mHeadView == null) {
            // Inflated without a parent, so it has no layout params; the next line gives it full
            // width and wrapped height.
            mHeadView = mInflater.inflate(R.layout.view_chat_list_head, null, false);
            mHeadView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The row count has grown by one and every conversation has moved down one row, so
            // everything is redrawn.
            notifyDataSetChanged();
        }
        return mHeadView;
    }

    private int headCount() {
        return mHeadView == null ? 0 : 1;
    }

    /**
     * A null list empties the adapter.
     */
    public void setList(List<ImUserBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The position of uid's conversation, -1 when it has none.
     */
    public int getPosition(String uid) {
        // Linear search by id; -1 also comes back for an empty list or an unknown uid.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId().equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new conversation, on top.
     */
    public void insertItem(ImUserBean bean) {
        // A uid that is already listed is ignored, and its data is not updated either.
        if (getPosition(bean.getId()) < 0) {
            mList.add(0, bean);
            // List index 0 is adapter row 1 with a header and row 0 without one.
            notifyItemInserted(headCount());
        }
    }

    /**
     * The conversation at position has a new last message; it moves to the top.
     */
    public void updateItem(String lastMessage, String lastTime, long lastTimeStamp, int unReadCount, int position) {
        // Also drops the -1 that getPosition returns for an unknown uid.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        // Moves the conversation to the top: from index 3 it goes to index 0, and the old indexes
        // 0 to 2 become 1 to 3.
        ImUserBean bean = mList.remove(position);
        bean.setLastMessage(lastMessage);
        bean.setLastTime(lastTime);
        bean.setLastTimeStamp(lastTimeStamp);
        bean.setUnReadCount(unReadCount);
        mList.add(0, bean);
        // Several rows moved, so the whole list is redrawn rather than one row.
        notifyDataSetChanged();
    }

    public void updateItemNum(int unReadCount, String lastMessage, int position) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        ImUserBean bean = mList.get(position);
        bean.setUnReadCount(unReadCount);
        bean.setLastMessage(lastMessage);
        // With a header, list index 2 is adapter row 3.
        notifyItemChanged(position + headCount());
    }

    public void removeItem(String uid) {
        int position = getPosition(uid);
        if (position >= 0) {
            mList.remove(position);
            notifyItemRemoved(position + headCount());
        }
    }

    /**
     * Whether the user follows uid (isAttention 1) now.
     */
    public void setFollow(String uid, int isAttention) {
        // Sets the follow value in place without redrawing, since the rows show nothing of it.
        int position = getPosition(uid);
        if (position >= 0) {
            mList.get(position).setAttent(isAttention);
        }
    }

    public void resetAllUnReadCount() {
        for (ImUserBean bean : mList) {
            bean.setUnReadCount(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when it exists.
        return position < headCount() ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // ViewHolder is abstract, so an empty subclass wraps the single header view; it is
            // created only for the one header row.
            return new RecyclerView.ViewHolder(mHeadView) {
            };
        }
        return new Vh(mInflater.inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind; a conversation row subtracts headCount() to find its
        // list index.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position - headCount()));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + headCount();
    }

    class Vh extends RecyclerView.ViewHolder {

        final ImageView mAvatar;
        final TextView mName;
        final TextView mMsg;
        final TextView mTime;
        final TextView mRedPoint;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mMsg = itemView.findViewById(R.id.msg);
            mTime = itemView.findViewById(R.id.time);
            mRedPoint = itemView.findViewById(R.id.red_point);
        }

        void setData(final ImUserBean bean) {
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
            // A non-empty remark is shown instead of the nickname.
            mName.setText(TextUtils.isEmpty(bean.getRemark()) ? bean.getUserNiceName() : bean.getRemark());
            mMsg.setText(bean.getLastMessage());
            mTime.setText(bean.getLastTime());
            // Counts over 99 are capped: 150 shows "99+" and 7 shows "7".
            mRedPoint.setText(bean.getUnReadCount() > 99 ? "99+" : String.valueOf(bean.getUnReadCount()));
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift.
            mRedPoint.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            // Set on every bind so the listener always holds the row's current bean.
            itemView.setOnClickListener(v -> {
                if (mActionListener != null) {
                    mActionListener.onItemClick(bean);
                }
            });
            itemView.setOnLongClickListener(v -> {
                DialogUitl.showSimpleDialog(mContext, mContext.getString(R.string.im_delete_conversation),
                        (dialog, content) -> {
                            if (mActionListener != null) {
                                // The index is looked up when the user confirms, not at bind time,
                                // so it is the current list index (without the header) even after
                                // moves; it is -1 if the bean has left the list meanwhile.
                                mActionListener.onItemDelete(bean, mList.indexOf(bean));
                            }
                        });
                // Returning true consumes the long press, so no click fires after it.
                return true;
            });
        }
    }

    public interface ActionListener {
        void onItemClick(ImUserBean bean);

        void onItemDelete(ImUserBean bean, int position);
    }
}
