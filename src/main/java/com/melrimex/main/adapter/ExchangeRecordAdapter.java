/*
 * Binds one exchange log entry per row from a binding-inflated layout. The unit shown next to the
 * amount depends on the type set through setType, which applies to all rows.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.main.bean.CashLogBean;
import com.melrimex.main.databinding.AdapterExchangeRecordBinding;

/**
 * The rows of an exchange record page (MineExchangeRecordViewHolder), type 0 gold coins or 1
 * points: the account, what was exchanged for how much money, the state and the time.
 */
public class ExchangeRecordAdapter extends RefreshAdapter<CashLogBean> {

    /**
     * Indexed by the entry's status parsed as an int: 0 pending, 1 paid out, 2 refused. For
     * example "1" shows 已到账.
     */
    private static final String[] STATUS = {"审核中", "已到账", "已拒绝"};

    /**
     * Stays 0, gold coins, until setType is called. A later change reaches only rows bound
     * afterwards, because setType does not notify.
     */
    private int mType;

    public ExchangeRecordAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(AdapterExchangeRecordBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterExchangeRecordBinding binding = ((Vh) holder).binding;
        CashLogBean bean = mList.get(position);
        binding.tvDesc.setText("兑换到 " + bean.getAccount());
        // For example amount 100, money 10 and type 0 give "-100金币  ¥10".
        binding.tvValue.setText("-" + bean.getAmount() + (mType == 0 ? "金币" : "积分") + "  ¥" + bean.getMoney());
        binding.tvStatus.setText(STATUS[Integer.parseInt(bean.getStatus())]);
        binding.tvTime.setText(bean.getAddtime());
    }

    private static class Vh extends RecyclerView.ViewHolder {

        final AdapterExchangeRecordBinding binding;

        Vh(AdapterExchangeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
