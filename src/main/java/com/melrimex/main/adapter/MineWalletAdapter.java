/*
 * Turns wallet log entries into rows. One page type, set by setType, fixes each row's sign, unit
 * and amount field, and the sex set by setSex fixes the amount colour. Both are read on every
 * bind, and if neither is set both stay 0, which gives type 0 rows in the woman colour.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.main.R;
import com.melrimex.main.bean.WalletLogBean;
import com.melrimex.main.databinding.AdapterMineWalletItemBinding;

/**
 * The rows of a wallet log page (MineWalletViewHolder): what moved, when, and by how much. The
 * type is the page's (0 gold coins in, 1 diamonds out, 2 gold coins out, 3 diamonds in, 4 points
 * in, 5 points out); the user's sex colours the amounts.
 */
public class MineWalletAdapter extends RefreshAdapter<WalletLogBean> {

    /**
     * Read on every bind, so a change affects only rows bound afterwards unless the data is
     * redrawn.
     */
    private int mType;
    private int mSex;

    public MineWalletAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        mType = type;
    }

    public void setSex(int sex) {
        mSex = sex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(AdapterMineWalletItemBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterMineWalletItemBinding binding = ((Vh) holder).binding;
        WalletLogBean bean = mList.get(position);
        // Types 0, 3 and 4 count as income and get a plus sign; every other value, unknown ones
        // included, gets a minus.
        boolean in = mType == 0 || mType == 3 || mType == 4;
        // Types 0 and 2 give 金币 and types 1 and 3 give 钻石; anything else falls through to 积分.
        String unit = mType == 0 || mType == 2 ? "金币" : mType == 1 || mType == 3 ? "钻石" : "积分";
        // Points pages (4 and above) read votes and the rest read totalcoin. For type 5 with votes
        // "20", the row reads "-20积分".
        String amount = mType >= 4 ? bean.getVotes() : bean.getTotalcoin();
        binding.tvDesc.setText(bean.getAction_desc());
        binding.tvTime.setText(bean.getAddtime());
        binding.tvValue.setText((in ? "+" : "-") + amount + unit);
        // Only sex 1 picks the man colour; 0, 2 and any other value use the woman colour.
        binding.tvValue.setTextColor(ContextCompat.getColor(mContext, mSex == 1 ? R.color.font_man : R.color.font_woman));
    }

    private static class Vh extends RecyclerView.ViewHolder {

        final AdapterMineWalletItemBinding binding;

        Vh(AdapterMineWalletItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
