/*
 * Feeds a RecyclerView with one header row followed by one row per ChatLiveBean, so every data
 * row's adapter position is one more than its list index. The header view is inflated once in the
 * constructor and reused. Data rows use one of two layouts, chosen by the mode field that setMode
 * changes and getItemViewType reports. Each row holder writes its list index into the tags of its
 * clickable views in setData. Two shared listeners read those tags back, look up the bean and call
 * either the item-click listener or the beckoning listener.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.utils.MainIconUtil;
import com.melrimex.one.bean.ChatLiveBean;

import java.util.List;

public class MainHomeRecommendAdapter extends RefreshAdapter<ChatLiveBean> {

    /**
     * View type for adapter position 0; data rows report mode instead.
     */
    private static final int HEAD = 0;
    private int mode = 1;
    private Drawable mVideoDrawable;
    private Drawable mVoiceDrawable;
    private String mPriceSuffix;
    /**
     * Single header instance shared by every HeadVh; getHeadView hands it out so callers can fill
     * it.
     */
    private View mHeadView;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mOnmBeckoningClickListener;

    public MainHomeRecommendAdapter(Context context) {
        super(context);
        mHeadView = mInflater.inflate(R.layout.item_main_home_live_head, null, false);
        // The header is inflated with no parent, so it gets no layout params from a parent; these
        // make it span the list's width and wrap its height.
        mHeadView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag holds the list index set in setData, not the adapter position, so it
                    // indexes mList directly: adapter position 3 carries tag 2.
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get
                                (position), position);
                    }
                }
            }
        };
        // Shared by the beckoning and video icons of Vh rows; the clicked view is passed on so the
        // receiver can tell which icon fired.
        mOnmBeckoningClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if (mBeckoningClickListener != null) {
                        mBeckoningClickListener.beckoningItemClick(v,mList.get
                                (position), position);
                    }
                }
            }
        };
        mVideoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_main_price_video);
        mVoiceDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_main_price_voice);
        // Built once from the main_price format and the configured coin name, then appended to
        // every price shown.
        mPriceSuffix = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
    }

    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the mode.
        if (position == 0) {
            return HEAD;
        }
        return mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // The same header view is reused for every HeadVh, so it may still be attached to an
            // earlier parent; Android refuses to add a child that already has a parent, hence the
            // detach first.
            ViewParent parent1 = mHeadView.getParent();
            if (parent1 != null) {
                ((ViewGroup)parent1).removeView(mHeadView);
            }
            HeadVh headVh = new HeadVh(mHeadView);
            // Keeps this holder out of the recycled pool, so the shared header view is never
            // handed out for a data row.
            headVh.setIsRecyclable(false);
            return headVh;
        }
        // The layout follows mode as it stands when the holder is created: 1 gives the right-hand
        // layout with Vh, any other value gives the left-hand layout with ViewHolder.
        if (mode == 1) {
            return new Vh(mInflater.inflate(R.layout.item_main_home_live_right, parent, false));
        }else {
            return new ViewHolder(mInflater.inflate(R.layout.item_main_home_live_left, parent, false));
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // HeadVh matches neither branch, so the header is never bound; data rows subtract the
        // header offset, so adapter position 1 binds list index 0.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position - 1), position - 1);
        } else if(holder instanceof ViewHolder){
            ((ViewHolder) holder).setData(mList.get(position - 1), position - 1);
        }
    }

    @Override
    public void insertList(List<ChatLiveBean> list) {
        // Only acts while a RecyclerView is attached and the incoming list is non-empty; otherwise
        // it does nothing.
        if (mRecyclerView != null && mList != null && list != null && list.size() > 0) {
            int startPosition = mList.size();
            mList.addAll(list);
            // New items go at the end, offset by the header: with 10 rows already in mList and 5
            // added, positions 11 to 15 are announced.
            notifyItemRangeInserted(startPosition + 1, list.size());
        }
    }


    @Override
    public int getItemCount() {
        // Adds the header row to the base count, so with no data the list still shows one row.
        return super.getItemCount() + 1;
    }

    /**
     * Plain holder for the shared header view; it has no binding logic.
     */
    class HeadVh extends RecyclerView.ViewHolder {
        public HeadVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for mode 1: cover, name, signature, level, online state, price, age, sex, label and
     * authentication icons.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        ImageView certification;
        ImageView mPriceIcon;
        ImageView mLevel;
        View mVideoIcon;
        View mVoiceIcon;
        TextView mPrice;
        TextView mName;
        TextView mOnLine;
        ImageView ivOnline;
        ImageView mBeckoning;
        TextView tvFuture;
        ImageView sex;
        TextView year;
        ImageView ivAuth;
        TextView content;

        public Vh(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            year = itemView.findViewById(R.id.year);
            sex = itemView.findViewById(R.id.sex);
            ivAuth = itemView.findViewById(R.id.iv_auth);
            mCover = (ImageView) itemView.findViewById(R.id.cover);
            mPriceIcon = (ImageView) itemView.findViewById(R.id.price_icon);
            mLevel = (ImageView) itemView.findViewById(R.id.level);
            mVideoIcon = itemView.findViewById(R.id.video);
            mVoiceIcon = itemView.findViewById(R.id.voice);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            mName = (TextView) itemView.findViewById(R.id.name);
            mOnLine = (TextView) itemView.findViewById(R.id.on_line);
            ivOnline = itemView.findViewById(R.id.iv_online);
            mBeckoning = (ImageView) itemView.findViewById(R.id.beckoning);
            tvFuture = itemView.findViewById(R.id.tv_future);
            certification = itemView.findViewById(R.id.certification);
            // Beckoning and video icons go to the beckoning listener, and taps elsewhere on the
            // row go to the item listener; all three are attached once per holder.
            mBeckoning.setOnClickListener(mOnmBeckoningClickListener);
            mVideoIcon.setOnClickListener(mOnmBeckoningClickListener);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(ChatLiveBean liveBean, int position) {
            // Tags are rewritten on every bind because a recycled holder may now show a different
            // index.
            itemView.setTag(position);
            mBeckoning.setTag(position);
            mVideoIcon.setTag(position);
            ImgLoader.display(mContext, liveBean.getThumb(), mCover);
            mName.setText(liveBean.getUserNiceName());
            content.setText(liveBean.getSignature());
            LevelBean anchorLevelBean = CommonAppConfig.getInstance().getAnchorLevel(liveBean.getLevelAnchor());
            if (anchorLevelBean != null) {
                ImgLoader.display(mContext, anchorLevelBean.getThumb(), mLevel);
            }
            ivOnline.setImageResource(MainIconUtil.getOnLineIcon1(liveBean.getOnLineStatus()));
            mOnLine.setText(MainIconUtil.getOnLineStr(liveBean.getOnLineStatus()));
            mOnLine.setTextColor(MainIconUtil.getOnLineColor(liveBean.getOnLineStatus()));
            // Price choice: an open video call shows the video icon and price; otherwise an open
            // voice call shows the voice price; with neither open, the video price is shown
            // anyway.
            if (liveBean.isOpenVideo()) {
                // Visibility is only written when it would change.
                if (mVideoIcon.getVisibility() != View.VISIBLE) {
                    mVideoIcon.setVisibility(View.VISIBLE);
                }
                mPriceIcon.setImageDrawable(mVideoDrawable);
                mPrice.setText(StringUtil.contact(liveBean.getPriceVideo(), mPriceSuffix));
            } else {
                if (mVideoIcon.getVisibility() == View.VISIBLE) {
                    mVideoIcon.setVisibility(View.GONE);
                }
                if (liveBean.isOpenVoice()) {
                    mPriceIcon.setImageDrawable(mVoiceDrawable);
                    mPrice.setText(StringUtil.contact(liveBean.getPriceVoice(), mPriceSuffix));
                } else {
                    mPriceIcon.setImageDrawable(mVideoDrawable);
                    mPrice.setText(StringUtil.contact(liveBean.getPriceVideo(), mPriceSuffix));
                }
            }
            sex.setImageResource(CommonIconUtil.getSexIcon(liveBean.getSex()));
            // Age is followed by the character 岁, so 25 shows as 25岁.
            year.setText(String.format("%s岁", liveBean.getAge()));
            // Sex 1 colours the age with font_man and any other value with font_woman.
            year.setTextColor(ContextCompat.getColor(mContext, liveBean.getSex()==1 ? com.dynamic.R.color.font_man : com.dynamic.R.color.font_woman));
            // The label view is hidden for a null or empty label and shown with the text
            // otherwise.
            if(TextUtils.isEmpty(liveBean.getLabel())){
                tvFuture.setVisibility(View.GONE);
            }else{
                tvFuture.setText(liveBean.getLabel());
                tvFuture.setVisibility(View.VISIBLE);
            }
            // Which flag decides the authentication icon depends on sex: getIsauth for sex 1,
            // getIsauthor_auth otherwise; only the string "1" gives the real-person icon.
            String isAuth = liveBean.getSex() == 1 ? liveBean.getIsauth() : liveBean.getIsauthor_auth();
            ivAuth.setImageResource(TextUtils.equals("1", isAuth) ? R.mipmap.home_item_zhen_ren : R.mipmap.icon_un_auth);
            if("1".equals(liveBean.getIsauthor_auth())){//已认证
                certification.setVisibility(View.VISIBLE);
            }else {
                certification.setVisibility(View.GONE);
            }
            // The voice icon tracks the voice flag alone, independent of which price was chosen
            // above.
            if (liveBean.isOpenVoice()) {
                if (mVoiceIcon.getVisibility() != View.VISIBLE) {
                    mVoiceIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (mVoiceIcon.getVisibility() == View.VISIBLE) {
                    mVoiceIcon.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * 动态显示
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mCover;
        ImageView mPriceIcon;
        View mVideoIcon;
        View mVoiceIcon;
        ImageView mLevel;
        TextView mPrice;
        TextView mName;
        ImageView mOnLine;
        ImageView certification;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        LinearLayout imggroup;

        /**
         * Row for modes other than 1; it shows up to three photos and a price, and has no
         * beckoning listener, so only whole-row taps are reported.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            imggroup = itemView.findViewById(R.id.imggroup);
            mCover = (ImageView) itemView.findViewById(R.id.cover);
            mPriceIcon = (ImageView) itemView.findViewById(R.id.price_icon);
            mLevel = (ImageView) itemView.findViewById(R.id.level);
            mVideoIcon = itemView.findViewById(R.id.video);
            mVoiceIcon = itemView.findViewById(R.id.voice);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            mName = (TextView) itemView.findViewById(R.id.name);
            mOnLine = (ImageView) itemView.findViewById(R.id.on_line);
            certification = itemView.findViewById(R.id.certification);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(ChatLiveBean liveBean,int position) {
            itemView.setTag(position);
            ImgLoader.display(mContext, liveBean.getThumb(), mCover);
            mName.setText(liveBean.getUserNiceName());
            // Clearing first stops a recycled row from keeping photos of its previous bean when
            // the new bean has fewer.
            img1.setImageDrawable(null);
            img2.setImageDrawable(null);
            img3.setImageDrawable(null);
            // Fills the first min(size, 3) slots in order, casting each entry to
            // ChatLiveBean.ThumbBean: two photos fill img1 and img2 and leave img3 blank.
            if(liveBean.getPhoto().size()>2){
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(0)).getThumb(), img1);
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(1)).getThumb(), img2);
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(2)).getThumb(), img3);
            }else if(liveBean.getPhoto().size()>1){
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(0)).getThumb(), img1);
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(1)).getThumb(), img2);
            }else if(liveBean.getPhoto().size()>0){
                ImgLoader.display(mContext, ((ChatLiveBean.ThumbBean)liveBean.getPhoto().get(0)).getThumb(), img1);
            }
            if("1".equals(liveBean.getIsauthor_auth())){//已认证
                certification.setVisibility(View.VISIBLE);
            }else {
                certification.setVisibility(View.GONE);
            }
            // The photo strip is hidden entirely when the bean has no photos.
            if(liveBean.getPhoto().size()==0){
                imggroup.setVisibility(View.GONE);
            }else {
                imggroup.setVisibility(View.VISIBLE);
            }
            LevelBean anchorLevelBean = CommonAppConfig.getInstance().getAnchorLevel(liveBean.getLevelAnchor());
            if (anchorLevelBean != null) {
                ImgLoader.display(mContext, anchorLevelBean.getThumb(), mLevel);
            }
            // Online state is shown here as an icon only, with no text or colour.
            mOnLine.setImageResource(MainIconUtil.getOnLineIcon1(liveBean.getOnLineStatus()));
            if (liveBean.isOpenVideo()) {
                if (mVideoIcon.getVisibility() != View.VISIBLE) {
                    mVideoIcon.setVisibility(View.VISIBLE);
                }
                mPriceIcon.setImageDrawable(mVideoDrawable);
                mPrice.setText(StringUtil.contact(liveBean.getPriceVideo(), mPriceSuffix));
            } else {
                if (mVideoIcon.getVisibility() == View.VISIBLE) {
                    mVideoIcon.setVisibility(View.GONE);
                }
                if (liveBean.isOpenVoice()) {
                    mPriceIcon.setImageDrawable(mVoiceDrawable);
                    mPrice.setText(StringUtil.contact(liveBean.getPriceVoice(), mPriceSuffix));
                } else {
                    mPriceIcon.setImageDrawable(mVideoDrawable);
                    mPrice.setText(StringUtil.contact(liveBean.getPriceVideo(), mPriceSuffix));
                }
            }
            if (liveBean.isOpenVoice()) {
                if (mVoiceIcon.getVisibility() != View.VISIBLE) {
                    mVoiceIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (mVoiceIcon.getVisibility() == View.VISIBLE) {
                    mVoiceIcon.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * While no listener is set, the beckoning listener's null check makes beckoning and video-icon
     * taps do nothing.
     */
    public void setBeckoningClickListener(BeckoningClickListener beckoningClickListener) {
        mBeckoningClickListener = beckoningClickListener;
    }
    private BeckoningClickListener mBeckoningClickListener;
    /**
     * Receives the tapped view (beckoning or video icon), the bean and its list index.
     */
    public interface BeckoningClickListener{
         void beckoningItemClick(View v, ChatLiveBean chatLiveBean, int position);
    }

}
