/*
 * Shows a list of friends as rows, each with avatar, nickname, ID, age and a sex icon, and sends
 * row taps to one item-click listener. The constructor builds a single click listener and every
 * row view gets it. Each bind stores the row's position in the view tag. On a tap the listener
 * reads that tag back, fetches the bean from the inherited mList and passes both on.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.FriendBean;

public class FriendAdapter extends RefreshAdapter<FriendBean> {

    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<FriendBean> mOnItemClickListener;

    public FriendAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        // All rows share this one listener, so it relies on setData having tagged the view; a view
        // clicked before its first bind has no tag and is ignored.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                FriendBean bean = mList.get(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        };
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<FriendBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.adapter_friend_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if(vh instanceof Vh){
            ((Vh) vh).setData(mList.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder{

        TextView year;
        ImageView sex;
        TextView name;
        RoundedImageView avatar;
        TextView tvId;
        ImageView chat;

        public Vh(View itemView) {
            super(itemView);
            year=itemView.findViewById(R.id.year);
            sex=itemView.findViewById(R.id.sex);
            avatar=itemView.findViewById(R.id.avatar);
            name=itemView.findViewById(R.id.name);
            tvId=itemView.findViewById(R.id.tvId);
            chat=itemView.findViewById(R.id.chat);
            itemView.setOnClickListener(mOnClickListener);

        }

        /**
         * The position is tagged here, not in the constructor, so a recycled view rebound to
         * another row reports its new position. A sex value of 1 picks the man placeholder and
         * name color. Any other value falls to the women ones, while the sex icon is left to
         * CommonIconUtil.
         */
        void setData(FriendBean bean,int position){
            itemView.setTag(position);
            ImgLoader.displayWithError(mContext,bean.getAvatar_thumb(),avatar,bean.getSex()==1?R.mipmap.icon_man:R.mipmap.icon_women);
            name.setText(bean.getUser_nickname());
            tvId.setText("ID："+bean.getId());
            year.setText(String.valueOf(bean.getAge()));
            year.setTextColor(ContextCompat.getColor(mContext, bean.getSex() == 1 ? R.color.font_man : R.color.font_woman));
            sex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
        }
    }
}
