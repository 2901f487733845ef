/*
 * Holds the rules as fastjson JSONObjects and the choice as a position in that list. A tap stores
 * the tapped position and rebinds every row, which marks only the chosen one as selected.
 */
package com.melrimex.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.R;
import com.melrimex.common.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge rules of CommonHttpUtil.getBalance (item_coin_rule: the diamonds and "¥" the
 * money), one chosen by a tap; MyCoinActivity and ChatChargeDialogFragment pay the chosen one.
 */
public class CoinRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<JSONObject> mList = new ArrayList<>();
    /**
     * -1 means nothing is chosen; otherwise it is an index into mList, which setList does not
     * reset.
     */
    private int mChecked = -1;

    public CoinRuleAdapter(Context context) {
        mContext = context;
    }

    /**
     * The rules anew; the chosen position stays chosen.
     */
    public void setList(List<JSONObject> list) {
        mList.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The chosen rule, null while none is.
     */
    public JSONObject getChecked() {
        return mChecked < 0 ? null : mList.get(mChecked);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coin_rule, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject rule = mList.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.coin)).setText(rule.getString("coin") + WordUtil.getString(R.string.diamond));
        ((TextView) view.findViewById(R.id.money)).setText("¥" + rule.getString("money"));
        view.setSelected(position == mChecked);
        view.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, because a reused
            // holder may sit elsewhere by then; the full refresh also unmarks the row chosen
            // before.
            mChecked = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
