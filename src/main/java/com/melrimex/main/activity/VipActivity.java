/*
 * Loads the member status, diamond balance and privilege list with getVipInfo, keeps the raw
 * object in mInfo, and renders it into the header texts and the privilege list. The charge button
 * opens VipChargeDialogFragment with that object and no pay presenter. If the dialog reports too
 * few diamonds through onNoBalance, it is reopened with the configured PayPresenter. A bought
 * package or a successful payment reloads the info.
 */
package com.melrimex.main.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.pay.PayCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityVipBinding;
import com.melrimex.main.databinding.ItemVipBinding;
import com.melrimex.main.dialog.VipChargeDialogFragment;
import com.melrimex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP membership (RouteUtil.forwardVip): whether the user is a member and until when, the
 * diamonds, and the privileges, from MainHttpUtil.getVipInfo. The charge button buys a package
 * with diamonds; when they are too few, the package can be paid through PayPresenter.
 */
public class VipActivity extends AbsActivity implements VipChargeDialogFragment.ActionListener {

    private ActivityVipBinding binding;
    /**
     * Null until the first successful getVipInfo; openCharge does nothing while it is null, so the
     * button has no effect until then.
     */
    private JSONObject mInfo;
    /**
     * Backing list of PrivilegeAdapter, replaced in place on each load so that the adapter keeps
     * the same list.
     */
    private final List<JSONObject> mPrivileges = new ArrayList<>();
    private PayPresenter mPayPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("VIP会员");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(new PrivilegeAdapter());
        binding.btnCharge.setOnClickListener(v -> openCharge(null));
        mPayPresenter = new PayPresenter(this);
        // The presenter is set up with the Ali order service and callback URL before any dialog
        // can receive it through onNoBalance.
        mPayPresenter.setServiceNameAli("Charge.getVipAliOrder");
        mPayPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_COIN_URL);
        mPayPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                // After a successful payment, checkPayResult is called and the info reloaded; a
                // failed payment changes nothing on this screen.
                mPayPresenter.checkPayResult();
                loadInfo();
            }

            @Override
            public void onFailed() {
            }
        });
        loadInfo();
    }

    private void loadInfo() {
        MainHttpUtil.getVipInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mInfo = JSON.parseObject(info[0]);
                    // isvip equal to 1 chooses the expiry text and the renewal label; any other
                    // value shows the non-member text.
                    boolean vip = mInfo.getIntValue("isvip") == 1;
                    binding.tip1.setText(vip ? "会员有效期至 " + mInfo.getString("endtime") : "您还不是会员");
                    binding.tip2.setText("我的" + WordUtil.getString(R.string.diamond) + "：" + mInfo.getString("coin"));
                    binding.btnCharge.setText(vip ? "续费会员" : "开通会员");
                    mPrivileges.clear();
                    // The list is cleared and refilled from the privilege array, and then the
                    // whole adapter is refreshed.
                    mPrivileges.addAll(mInfo.getJSONArray("privilege").toJavaList(JSONObject.class));
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The packages to buy with diamonds, or through payPresenter when it is not null.
     */
    private void openCharge(PayPresenter payPresenter) {
        if (mInfo == null) {
            return;
        }
        VipChargeDialogFragment fragment = new VipChargeDialogFragment();
        fragment.setVipInfo(mInfo);
        fragment.setPayPresenter(payPresenter);
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "VipChargeDialogFragment");
    }

    @Override
    public void onVipBought() {
        loadInfo();
    }

    @Override
    public void onNoBalance() {
        // Opens the same dialog again, now with mPayPresenter, so the package can be paid for
        // instead of bought with diamonds.
        openCharge(mPayPresenter);
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getVipInfo");
        MainHttpUtil.cancel("getAliOrder");
        MainHttpUtil.cancel("checkPayResult");
        super.onDestroy();
    }

    /**
     * The privileges of members.
     */
    private class PrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // inflated item root.
            return new RecyclerView.ViewHolder(ItemVipBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The binding is rebuilt from itemView on every bind, and each row shows a privilege's
            // name and des fields.
            ItemVipBinding item = ItemVipBinding.bind(holder.itemView);
            item.tip1.setText(mPrivileges.get(position).getString("name"));
            item.tip2.setText(mPrivileges.get(position).getString("des"));
        }

        @Override
        public int getItemCount() {
            return mPrivileges.size();
        }
    }
}
