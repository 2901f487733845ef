/*
 * Binds a list of UserBean to rows of one layout with no header, so adapter position and list
 * index are the same. Each holder stores its position in the row's tag when bound, and one shared
 * listener reads it back to pass the matching bean and index to the item-click listener.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.main.R;

public class MainHomeUserAdapter extends RefreshAdapter<UserBean> {

    private View.OnClickListener mOnClickListener;

    public MainHomeUserAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag is written in setData, so it always matches the most recent bind of
                    // that row.
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is not consulted.
        return new Vh(mInflater.inflate(R.layout.item_main_home_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mAvatar;
        TextView mName;
        ImageView mSex;
        ImageView mLevel;
        ImageView mHaveAuth;
        ImageView mNotAuth;
        ImageView mOnLine;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            mSex = (ImageView) itemView.findViewById(R.id.sex);
            mLevel = (ImageView) itemView.findViewById(R.id.level);
            mHaveAuth = (ImageView) itemView.findViewById(R.id.have_auth);
            mNotAuth = (ImageView) itemView.findViewById(R.id.not_auth);
            mOnLine = (ImageView) itemView.findViewById(R.id.on_line);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(UserBean bean, int position) {
            // Rewritten on every bind because recycled holders move between positions.
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            LevelBean levelBean;
            // An author-auth value of 1 looks the anchor level up in the anchor level table and shows
            // the have_auth icon. Any other value uses the user level table and shows not_auth.
            if (bean.getIsAuthorAuth() == 1) {
                levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                mHaveAuth.setVisibility(View.VISIBLE);
                mNotAuth.setVisibility(View.GONE);
            } else {
                levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
                mHaveAuth.setVisibility(View.GONE);
                mNotAuth.setVisibility(View.VISIBLE);
            }
            // Online state uses the third online icon set from CommonIconUtil.
            mOnLine.setImageResource(CommonIconUtil.getOnLineIcon3(bean.getOnLineStatus()));
            // The level badge is loaded only when the chosen level table has an entry for the
            // bean's level.
            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), mLevel);
            }
            mSex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
        }
    }

}
