/*
 * Lists the user's greeting lines and lets them set a default, edit, delete or add one. Every
 * successful set-default or delete reloads the whole list from the server. A "event_video_show"
 * event received through EventBus reloads it too. The subscription starts at the end of main and
 * ends in onDestroy, where pending requests are also cancelled by tag.
 */
package com.melrimex.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.PickUpLineAdapter;
import com.melrimex.main.bean.SayHelloBean;
import com.melrimex.main.databinding.ActivityPickUpLineBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickUpLineActivity extends AbsActivity {
    private ActivityPickUpLineBinding binding;

    private RecyclerView rvPickUpLine;
    private PickUpLineAdapter pickUpLineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_up_line;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPickUpLineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        binding.tvNoDataDesc.setText("暂无搭讪语");

        rvPickUpLine = findViewById(R.id.rv_pick_up_line);
        rvPickUpLine.setLayoutManager(new LinearLayoutManager(mContext));
        pickUpLineAdapter = new PickUpLineAdapter();
        rvPickUpLine.setAdapter(pickUpLineAdapter);

        pickUpLineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SayHelloBean bean = pickUpLineAdapter.getItem(position);
                int viewId = view.getId();
                if (bean != null) {
                    // ClickUtil.canClick gates repeated taps, so a rejected tap does nothing for
                    // any of the three child views.
                    if (!ClickUtil.canClick()) return;

                    if (viewId == R.id.ll_def) {
                        setDef(bean.getId());
                    } else if (viewId == R.id.tv_edit) {
                        // Editing passes the chosen bean as the "object_data" extra, while the add
                        // button opens the same screen with no extra.
                        startActivity(new Intent(mContext, PickUpLineAddActivity.class)
                                .putExtra("object_data", bean));
                    } else if (viewId == R.id.tv_del) {
                        delHelloText(bean.getId());
                    }
                }
            }
        });

        sayHelloTextList();

        EventBus.getDefault().register(this);
    }

    public void authClick(View view) {
        if (!ClickUtil.canClick()) return;
        int i = view.getId();
        if (i == R.id.tv_add) {
            startActivity(new Intent(mContext, PickUpLineAddActivity.class));
        }
    }

    private void sayHelloTextList() {
        MainHttpUtil.sayHelloTextList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString wraps the elements as "[a, b]", so when each element is a
                    // JSON object text, the result parses as a JSON array of beans.
                    List<SayHelloBean> beanList = JSON.parseArray(Arrays.toString(info), SayHelloBean.class);
                    pickUpLineAdapter.setNewData(beanList);
                    // An empty result shows the no-data container with the text set in main, and
                    // any other size hides it.
                    binding.noDataContainer.setVisibility(beanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void setDef(String id) {
        MainHttpUtil.setDefaultSayHello(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The message is shown whatever the code, but the list reloads only on code 0.
                ToastUtil.show(msg);
                if (code == 0) {
                    sayHelloTextList();
                }
            }
        });
    }

    private void delHelloText(String id) {
        MainHttpUtil.delHelloText(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    sayHelloTextList();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event can start a new reload while the tagged requests
        // below are being cancelled.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("SetDefaultSayHello");
        MainHttpUtil.cancel("Delsayhellotext");
        MainHttpUtil.cancel("SayHelloTextList");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CommEvent<String> event) {
        if (event == null) return;
        String tag = event.getTag();
        // Any other tag is ignored, and a null event returns early above.
        if (TextUtils.equals("event_video_show", tag)) {
            sayHelloTextList();
        }
    }
}
