/*
 * Lets the user pick tags from one list in getBiaoqian's reply. Subclasses choose the list, the
 * title, the limit and the listener method through the protected hooks. onActivityCreated sets up
 * the title, the buttons and the TagFlowLayout, then requests the tags; when they arrive, showList
 * builds the adapter and preselects the tags whose ids match the checked list. Confirm maps the
 * layout's selected positions back to beans in mList and passes them to onChoose. The checked list
 * is read only when the reply arrives, so it must be set by then, and later changes reselect
 * nothing.
 */
package com.melrimex.one.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.one.R;
import com.melrimex.one.bean.ImpressBean;
import com.melrimex.one.interfaces.ActionListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chooses the user's figure tags (getBiaoqian's info1), up to three, starting from the checked
 * ones; confirm hands them to the ActionListener. ChooseDatingDialogFragment and
 * ChooseFeelingsDialogFragment choose the other kinds of tags in the same way.
 */
public class ChooseImpressDialogFragment extends AbsDialogFragment {

    /**
     * Tags to show as already selected, matched by id and not by object identity.
     */
    private List<ImpressBean> mCheckImpressList;
    private ActionListener mActionListener;
    /**
     * The list now shown; submit turns selected positions into beans from it, so it must keep the
     * adapter's order.
     */
    private List<ImpressBean> mList;
    /**
     * Nulled in onDestroyView, so that a late reply is skipped.
     */
    private TagFlowLayout mFlowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_feature;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The kind of tags: the key of its list in getBiaoqian's info[0].
     */
    protected String getListKey() {
        return "info1";
    }

    protected String getTitle() {
        return "我的特征";
    }

    protected int getMaxCount() {
        // Figure tags and dating aims allow three; the feelings dialog overrides this to one.
        return 3;
    }

    protected void onChoose(ActionListener listener, List<ImpressBean> list) {
        listener.onChooseImpress(list);
    }

    public void setCheckImpressList(List<ImpressBean> list) {
        mCheckImpressList = list;
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) findViewById(R.id.titleView)).setText(getTitle());
        TextView confirm = (TextView) findViewById(R.id.btn_right);
        confirm.setText(WordUtil.getString(R.string.confirm));
        confirm.setOnClickListener(v -> submit());
        findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
        mFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
        // The layout enforces the limit, so this dialog never counts selections itself.
        mFlowLayout.setMaxSelectCount(getMaxCount());
        MainHttpUtil.getBiaoqian(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // mFlowLayout is null once the view is destroyed, so a reply that comes after that
                // does nothing.
                if (code == 0 && info.length > 0 && mFlowLayout != null) {
                    // info[0] is a JSON object holding every kind of tag list, and getListKey
                    // picks one of them, for example info1 here or info3 for feelings.
                    showList(JSON.parseArray(JSON.parseObject(info[0]).getString(getListKey()), ImpressBean.class));
                }
            }
        });
    }

    private void showList(List<ImpressBean> list) {
        mList = list;
        TagAdapter<ImpressBean> adapter = new TagAdapter<ImpressBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ImpressBean bean) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tv, parent, false);
                view.setText(bean.getName());
                return view;
            }
        };
        // The adapter selects by index, not by id: for list ids 4, 7, 9 and checked ids 9 and 4,
        // the set is {0, 2}.
        Set<Integer> checked = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            // A null checked list means no tag starts out selected.
            if (mCheckImpressList != null) {
                for (ImpressBean bean : mCheckImpressList) {
                    if (bean.getId() == list.get(i).getId()) {
                        checked.add(i);
                    }
                }
            }
        }
        adapter.setSelectedList(checked);
        mFlowLayout.setAdapter(adapter);
    }

    private void submit() {
        // Confirm does nothing until the tags have loaded.
        if (mList == null) {
            return;
        }
        Set<Integer> selected = mFlowLayout.getSelectedList();
        // At least one tag is required, and the dialog stays open with a hint.
        if (selected.isEmpty()) {
            ToastUtil.show("请至少选择一项");
            return;
        }
        List<ImpressBean> list = new ArrayList<>();
        // The result follows the returned set's iteration order, which need not match the order on
        // screen.
        for (int position : selected) {
            list.add(mList.get(position));
        }
        // Without a listener the choice is dropped, but the dialog still closes.
        if (mActionListener != null) {
            onChoose(mActionListener, list);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Cancels the tag request and clears mFlowLayout, so the callback's null check skips a
        // reply that comes after the view is gone.
        MainHttpUtil.cancel("getBiaoqian");
        mFlowLayout = null;
        super.onDestroyView();
    }
}
