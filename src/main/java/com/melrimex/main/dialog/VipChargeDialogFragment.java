/*
 * Shows a centred dialog listing VIP packages in a three-column grid, with a price line and a buy
 * button. The host must call setVipInfo, and setPayPresenter if it wants one, before the view is
 * made. The presenter decides which layout inflates and how prices read, while mInfo and mList
 * feed the balance text, the grid and showMoney. Tapping a package moves mChecked and refreshes
 * both the grid and the price. charge then sends that package either to the presenter or to
 * MainHttpUtil.buyVip, whose result code decides whether the listener hears of a purchase or of a
 * short balance.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.DialogVipChargeBinding;
import com.melrimex.main.databinding.DialogVipChargePayBinding;
import com.melrimex.main.databinding.ItemVipBuyBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

/**
 * Buys one of the VIP packages of the screen's VIP info (MainHttpUtil.getVipInfo), the first one
 * chosen to begin with: with diamonds from the balance (DialogVipChargeBinding), or, once the
 * screen hands in a PayPresenter, through the payment service (DialogVipChargePayBinding). The
 * ActionListener hears of a purchase and of a balance too short for it.
 */
public class VipChargeDialogFragment extends AbsDialogFragment {

    private JSONObject mInfo;
    /**
     * The packages from info's "list". It must be non-empty, since showMoney reads entry mChecked
     * as soon as the view is created.
     */
    private List<JSONObject> mList;
    private PayPresenter mPayPresenter;
    private ActionListener mActionListener;
    /**
     * Index into mList of the chosen package; 0 until a tap moves it.
     */
    private int mChecked;
    private TextView mMoney;

    public void setVipInfo(JSONObject info) {
        mInfo = info;
        // info must hold a "list" array; otherwise getJSONArray gives null and toJavaList throws.
        mList = info.getJSONArray("list").toJavaList(JSONObject.class);
    }

    public void setPayPresenter(PayPresenter payPresenter) {
        mPayPresenter = payPresenter;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {
        return mPayPresenter != null ? R.layout.dialog_vip_charge_pay : R.layout.dialog_vip_charge;
    }

    @Override
    protected View getLayoutView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The balance is read once, here, so the dialog shows the value from the info it was
        // handed, not a later one.
        String coin = mInfo.getString("coin");
        if (mPayPresenter != null) {
            DialogVipChargePayBinding binding = DialogVipChargePayBinding.inflate(inflater);
            binding.coinName.setText("我的" + WordUtil.getString(R.string.diamond) + "：");
            binding.coin.setText(coin);
            return binding.getRoot();
        }
        DialogVipChargeBinding binding = DialogVipChargeBinding.inflate(inflater);
        binding.coin.setText("我的" + WordUtil.getString(R.string.diamond) + "：" + coin);
        return binding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(30);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both layouts must carry btn_close, btn_charge, money and recyclerView, since these views
        // are looked up by id whichever layout was inflated.
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_charge).setOnClickListener(v -> charge());
        mMoney = (TextView) findViewById(R.id.money);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new BuyAdapter());
        // Fills the price line for the first package before any tap.
        showMoney();
    }

    /**
     * The price of a package: in yuan when paid, else in diamonds.
     */
    private String price(JSONObject item) {
        // Example: a package {money "30", coin "300"} reads "¥30" with a presenter, and otherwise
        // "300" followed by the diamond word.
        return mPayPresenter != null ? "¥" + item.getString("money") : item.getString("coin") + WordUtil.getString(R.string.diamond);
    }

    private void showMoney() {
        mMoney.setText("需支付：" + price(mList.get(mChecked)));
    }

    private void charge() {
        JSONObject item = mList.get(mChecked);
        if (mPayPresenter != null) {
            // Hands over the package's money, id and coin, then returns. The dialog stays open and
            // the listener is not told here.
            mPayPresenter.aliPay(item.getString("money"), item.getString("id"), item.getString("coin"));
            return;
        }
        MainHttpUtil.buyVip(item.getString("id"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // Every reply shows msg. Only code 0 (bought) and 1002 (short balance) close the
                // dialog and reach the listener; any other code leaves it open.
                if (code == 0 || code == 1002) {
                    dismiss();
                    if (code == 0) {
                        mActionListener.onVipBought();
                    } else {
                        mActionListener.onNoBalance();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels under the "buyVip" tag that MainHttpUtil.buyVip uses, so a purchase still
        // pending when the dialog goes is dropped.
        MainHttpUtil.cancel("buyVip");
        super.onDestroy();
    }

    /**
     * The packages, one chosen by a tap.
     */
    private class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemVipBuyBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject item = mList.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(item.getString("name") + "\n" + price(item));
            // Marks only the row at mChecked as selected.
            view.setSelected(position == mChecked);
            view.setOnClickListener(v -> {
                // Reads the holder's current position at tap time rather than the bound position,
                // which can be stale after rebinding.
                mChecked = holder.getAdapterPosition();
                // Rebinds every row so the previous choice loses its selection, then updates the
                // price line.
                notifyDataSetChanged();
                showMoney();
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    public interface ActionListener {

        void onVipBought();

        void onNoBalance();
    }
}
