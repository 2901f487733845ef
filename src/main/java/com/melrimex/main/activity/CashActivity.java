/*
 * Keeps the user's cash accounts, loaded by MainHttpUtil.getCashAccountList, in mList, which the
 * inner AccountAdapter reads directly. Tapping a row stores that account's id, account, type and
 * bank in SpUtil and closes the screen. Adding or deleting an account calls the server and, on
 * code 0, reloads the whole list. Types are 1, 2 and 3; each is used minus one as an index into
 * TYPE_NAMES, TYPE_ICONS and the form's three input groups. The radio mark comes from the id
 * passed in the intent, not from SpUtil.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.CashAccountBean;
import com.melrimex.main.databinding.ActivityCashBinding;
import com.melrimex.main.databinding.ItemCashAccountBinding;
import com.melrimex.main.databinding.ViewAddCashAccountBinding;
import com.melrimex.main.databinding.ViewCashTypePopBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's cash accounts: a tap chooses the account that exchanges pay into (kept with SpUtil
 * under cashAccountID, cashAccount, cashAccountType and cashAccountBank, as the exchange screens
 * read it) and goes back; an account can be added (Alipay, WeChat or bank card) or deleted. The
 * "cashAccountID" extra names the account chosen so far.
 */
public class CashActivity extends AbsActivity {

    /**
     * Display names for types 1 to 3, at index type - 1.
     */
    private static final String[] TYPE_NAMES = {"支付宝", "微信", "银行卡"};
    /**
     * Row icons, with the same indexing as TYPE_NAMES.
     */
    static final int[] TYPE_ICONS = {R.drawable.shape_oval_blue, R.drawable.shape_oval_green, R.drawable.shape_oval_red};

    private ActivityCashBinding binding;
    /**
     * Cleared and refilled on every successful load; the adapter keeps no copy of its own.
     */
    private final List<CashAccountBean> mList = new ArrayList<>();
    /**
     * Id from the starting intent; when it is null, no row is checked.
     */
    private String mChosenId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        mChosenId = getIntent().getStringExtra("cashAccountID");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(new AccountAdapter());
        binding.btnAdd.setOnClickListener(v -> showAddDialog());
        loadAccounts();
    }

    private void loadAccounts() {
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mList.clear();
                    mList.addAll(JSON.parseArray(Arrays.toString(info), CashAccountBean.class));
                    // The list was replaced in place, so a full refresh is notified. The empty
                    // hint shows when the server returned no accounts.
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    binding.noAccount.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * All four values are written before finishing, so the screen that reads them gets a matching
     * set.
     */
    private void choose(CashAccountBean bean) {
        SpUtil sp = SpUtil.getInstance();
        sp.setStringValue("cashAccountID", bean.getId());
        sp.setStringValue("cashAccount", bean.getAccount());
        sp.setStringValue("cashAccountType", bean.getType());
        sp.setStringValue("cashAccountBank", bean.getBank());
        finish();
    }

    private void delete(final CashAccountBean bean) {
        MainHttpUtil.delCashAccount(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    // When the deleted account is the stored choice, its stored id is set to empty
                    // before the list reloads.
                    if (bean.getId().equals(SpUtil.getInstance().getStringValue("cashAccountID"))) {
                        SpUtil.getInstance().setStringValue("cashAccountID", "");
                    }
                    loadAccounts();
                }
            }
        });
    }

    /**
     * The form for a new account: the type chooser shows the inputs of its type.
     */
    private void showAddDialog() {
        // Full-width dialog pinned to the bottom of the screen.
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        final ViewAddCashAccountBinding form = ViewAddCashAccountBinding.inflate(getLayoutInflater());
        dialog.setContentView(form.getRoot());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        final View[] groups = {form.inputGroup1, form.inputGroup2, form.inputGroup3};
        // A one-element array so the lambdas can change the chosen type; it starts at 1.
        final int[] type = {1};
        form.btnChooseType.setOnClickListener(v -> {
            ViewCashTypePopBinding pop = ViewCashTypePopBinding.inflate(getLayoutInflater());
            final PopupWindow window = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The two buttons list the two types other than the current one, in order. With type 1
            // chosen they read 微信 (2) and 银行卡 (3); with type 2 they read 支付宝 (1) and 银行卡 (3).
            TextView[] buttons = {pop.btn1, pop.btn2};
            int b = 0;
            for (int t = 1; t <= 3; t++) {
                if (t != type[0]) {
                    final int chosen = t;
                    buttons[b].setText(TYPE_NAMES[t - 1]);
                    buttons[b++].setOnClickListener(button -> {
                        type[0] = chosen;
                        form.btnChooseType.setText(TYPE_NAMES[chosen - 1] + " ▼");
                        // Exactly one group is left visible, the one at index chosen - 1.
                        for (int g = 0; g < groups.length; g++) {
                            groups[g].setVisibility(g == chosen - 1 ? View.VISIBLE : View.GONE);
                        }
                        window.dismiss();
                    });
                }
            }
            window.showAsDropDown(form.btnChooseType);
        });
        form.btnCancel.setOnClickListener(v -> dialog.dismiss());
        form.btnConfirm.setOnClickListener(v -> {
            String account;
            String name = "";
            String bank = "";
            // Only the chosen type's inputs are read. WeChat sends an empty name and bank, and
            // Alipay an empty bank.
            if (type[0] == 1) {
                account = form.inputAliAccount.getText().toString();
                name = form.inputAliName.getText().toString();
            } else if (type[0] == 2) {
                account = form.inputWxAccount.getText().toString();
            } else {
                account = form.inputBankAccount.getText().toString();
                name = form.inputBankUserName.getText().toString();
                bank = form.inputBankName.getText().toString();
            }
            MainHttpUtil.addCashAccount(String.valueOf(type[0]), account, name, bank, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                    // On failure the dialog stays open with its input, so the user can correct it
                    // and confirm again.
                    if (code == 0) {
                        dialog.dismiss();
                        loadAccounts();
                    }
                }
            });
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancels all three request tags this screen uses.
        MainHttpUtil.cancel("getCashAccountList");
        MainHttpUtil.cancel("addCashAccount");
        MainHttpUtil.cancel("delCashAccount");
        super.onDestroy();
    }

    private class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Vh> {

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(ItemCashAccountBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            final CashAccountBean bean = mList.get(position);
            // The server's type string must parse to 1, 2 or 3, since it indexes both arrays.
            int type = Integer.parseInt(bean.getType());
            holder.item.icon.setImageResource(TYPE_ICONS[type - 1]);
            holder.item.account.setText(bean.getAccount());
            // Bank cards show their bank name and other types show their type name. A non-empty
            // holder name is appended after a space, e.g. type 1 with name N reads "支付宝 N".
            String kind = type == 3 ? bean.getBank() : TYPE_NAMES[type - 1];
            holder.item.accountName.setText(TextUtils.isEmpty(bean.getName()) ? kind : kind + " " + bean.getName());
            holder.item.radioButton.setChecked(bean.getId().equals(mChosenId));
            // Listeners are set on each bind, so a recycled row acts on the bean it now shows.
            holder.item.getRoot().setOnClickListener(v -> choose(bean));
            holder.item.btnDelete.setOnClickListener(v -> delete(bean));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {

            final ItemCashAccountBinding item;

            Vh(ItemCashAccountBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
