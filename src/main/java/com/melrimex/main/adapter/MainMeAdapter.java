/*
 * Turns a list of me-tab entries into rows. Entries with ids 6 and 7 use a price layout with a
 * text and a switch; all others use a plain layout. The prices are held in the adapter, not the
 * beans: setList takes them from the app config, and updateVideoPrice or updateVoicePrice replaces
 * one and redraws only the rows with that id. Each holder keeps its last bound bean, so the
 * listeners set once in the constructor act on it.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.UserItemBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The me tab's entries: a row a UserItemBean, which a tap hands to the listener. The video (6) and
 * voice (7) price entries show the price a minute and a switch: a tap on the switch turns it over
 * and hands the entry on with its new state.
 */
public class MainMeAdapter extends RecyclerView.Adapter<MainMeAdapter.Vh> {

    public interface ActionListener {
        void onItemClick(UserItemBean bean);

        void onRadioBtnChanged(UserItemBean bean);
    }

    private static final int ID_VIDEO_PRICE = 6;
    private static final int ID_VOICE_PRICE = 7;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<UserItemBean> mList = new ArrayList<>();
    private ActionListener mActionListener;
    private String mVideoPrice;
    private String mVoicePrice;

    public MainMeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Takes the list object itself rather than a copy, and rereads both prices from the config on
     * each call.
     */
    public void setList(List<UserItemBean> list) {
        mList = list;
        mVideoPrice = CommonAppConfig.getInstance().getPriceVideo();
        mVoicePrice = CommonAppConfig.getInstance().getPriceVoice();
        notifyDataSetChanged();
    }

    public void updateVideoPrice(String coin) {
        mVideoPrice = coin;
        notifyItemOfId(ID_VIDEO_PRICE);
    }

    public void updateVoicePrice(String coin) {
        mVoicePrice = coin;
        notifyItemOfId(ID_VOICE_PRICE);
    }

    /**
     * Notifies every position whose entry has this id. Duplicates are all redrawn, and a missing
     * id changes nothing.
     */
    private void notifyItemOfId(int id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == id) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int id = mList.get(position).getId();
        // Type 2 selects item_main_me_2 and type 0 item_main_me_0. RecyclerView reuses a holder
        // only for rows of the same type.
        return id == ID_VIDEO_PRICE || id == ID_VOICE_PRICE ? 2 : 0;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(viewType == 2 ? R.layout.item_main_me_2 : R.layout.item_main_me_0, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mThumb;
        TextView mName;
        TextView mText;
        ImageView mBtnRadio;
        UserItemBean mBean;

        Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            mText = itemView.findViewById(R.id.text);
            mBtnRadio = itemView.findViewById(R.id.btn_radio);
            itemView.setOnClickListener(v -> {
                if (mActionListener != null) {
                    mActionListener.onItemClick(mBean);
                }
            });
            // Only a layout that has btn_radio gets the switch listener; plain rows skip it.
            if (mBtnRadio != null) {
                mBtnRadio.setOnClickListener(v -> {
                    // The bean is flipped and redrawn before the listener runs, so
                    // onRadioBtnChanged receives the new state.
                    mBean.setRadioBtnChecked(!mBean.isRadioBtnChecked());
                    showRadio();
                    if (mActionListener != null) {
                        mActionListener.onRadioBtnChanged(mBean);
                    }
                });
            }
        }

        void setData(UserItemBean bean) {
            mBean = bean;
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            // mText is found only on rows whose layout has it. Of these, id 6 shows the video
            // price and any other id the voice price, for example 20 as 20/分钟. showRadio is called
            // only on such rows and expects btn_radio there too.
            if (mText != null) {
                mText.setText(StringUtil.contact(bean.getId() == ID_VIDEO_PRICE ? mVideoPrice : mVoicePrice, "/分钟"));
                showRadio();
            }
        }

        void showRadio() {
            mBtnRadio.setImageResource(mBean.isRadioBtnChecked() ? R.mipmap.icon_btn_radio_open : R.mipmap.icon_btn_radio_close);
        }
    }
}
