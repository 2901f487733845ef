/*
 * Creates each match row with its binding kept in the root view's tag and a heart tap handler
 * fixed at creation, and on bind fills the row from the match entry. The heart sends the entry's
 * id to the SayHelloHelper instance along with this adapter's context.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.main.bean.MatchingLogBean;
import com.melrimex.main.databinding.ItemVideoSpeedDatingMatchingBinding;
import com.melrimex.main.utils.SayHelloHelper;

/**
 * The match log: each row the matched user's avatar, name, sex, age, charm and wealth levels,
 * with a heart that greets the user (SayHelloHelper).
 */
public class VideoSpeedDatingMatchingAdapter extends RefreshAdapter<MatchingLogBean> {

    public VideoSpeedDatingMatchingAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoSpeedDatingMatchingBinding binding = ItemVideoSpeedDatingMatchingBinding.inflate(mInflater, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // onBindViewHolder reads the binding back from this tag, because the holder itself keeps
        // no reference to it.
        binding.getRoot().setTag(binding);
        binding.ivBeckoning.setOnClickListener(v -> {
            // Taken when tapped, so the greeting goes to the user currently in this row. A
            // negative NO_POSITION or a refused canClick() drops the tap.
            int position = holder.getAdapterPosition();
            if (position >= 0 && canClick()) {
                SayHelloHelper.getInstance().withContext(mContext).beckoning(mList.get(position).getId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVideoSpeedDatingMatchingBinding binding = (ItemVideoSpeedDatingMatchingBinding) holder.itemView.getTag();
        MatchingLogBean bean = mList.get(position);
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), binding.ivAvatar);
        binding.tvName.setText(bean.getUser_nickname());
        binding.sex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
        // The age and both levels are numbers turned into plain text, so age 25 shows as "25".
        binding.year.setText(String.valueOf(bean.getAge()));
        binding.tvMeili.setText(String.valueOf(bean.getLevel_anchor()));
        binding.tvTuhao.setText(String.valueOf(bean.getLevel()));
    }
}
