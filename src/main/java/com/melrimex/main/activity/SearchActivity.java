/*
 * Every edit and the search key run search. search cancels any pending searchUser, trims the text
 * into mKey, and then either clears and hides the list or shows it and reloads from the first
 * page. The DataHelper reads mKey each time it loads a page, so later pages use the key of the
 * latest search. Tapping an item opens that user's home through RouteUtil.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.SearchAdapter;
import com.melrimex.main.databinding.ActivitySearchBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Searches users by a part of the nickname or the ID as it is typed (or on the search key), page
 * by page; an empty box shows nothing.
 */
public class SearchActivity extends AbsActivity implements OnItemClickListener<UserBean> {

    private ActivitySearchBinding binding;
    private SearchAdapter mAdapter;
    /**
     * Holds the trimmed text of the last search. loadData reads it for every page, load-more
     * included.
     */
    private String mKey;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        binding.refreshView.setEmptyLayoutId(R.layout.view_empty_search);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        binding.refreshView.setRecyclerViewAdapter(mAdapter);
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.searchUser(mKey, p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the info elements into one JSON array text, so two user
                // objects become [{..}, {..}] and parse into two UserBean.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        binding.edit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; other actions are left to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so typing "ab" searches "a" and then "ab"; the cancel in
                // search drops the request for "a" if it is still pending.
                search();
            }
        });
        // The list stays hidden until a non-empty key is searched.
        binding.refreshView.setVisibility(View.INVISIBLE);
    }

    private void search() {
        // Cancels first, so a pending reply for an older key is dropped before the new load
        // starts.
        MainHttpUtil.cancel("searchUser");
        // The text is trimmed, so a box holding only spaces counts as empty.
        mKey = binding.edit.getText().toString().trim();
        if (TextUtils.isEmpty(mKey)) {
            // Passes null to refreshList to drop the old results before the list is hidden.
            mAdapter.refreshList(null);
            binding.refreshView.setVisibility(View.INVISIBLE);
            return;
        }
        binding.refreshView.setVisibility(View.VISIBLE);
        // initData reloads from the first page with the new mKey.
        binding.refreshView.initData();
    }

    @Override
    public void onItemClick(UserBean bean, int position) {
        // Opens the user's home using the id of the tapped bean.
        RouteUtil.forwardUserHome(bean.getId());
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending search by its tag.
        MainHttpUtil.cancel("searchUser");
        super.onDestroy();
    }
}
