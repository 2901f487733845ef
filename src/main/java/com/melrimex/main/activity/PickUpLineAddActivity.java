/*
 * Lets the user write a pick-up line, mark it as default, and either create it on the server or
 * edit an existing one. main() fills the form from an optional SayHelloBean extra. The id it
 * stores decides whether save() sends the create or the edit request. Both requests share
 * mHttpCallback, which hides the loading dialog, shows the server message, and on code 0 posts an
 * event and closes the screen.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.SayHelloBean;
import com.melrimex.main.databinding.ActivityPickUpLineAddBinding;
import com.melrimex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class PickUpLineAddActivity extends AbsActivity {

    private Dialog loading;
    private ActivityPickUpLineAddBinding binding;

    private String id_;
    /**
     * Local default flag, flipped by ll_def taps and sent to the server as "1" or "0".
     */
    private boolean isDef = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_up_line_add;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPickUpLineAddBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();

        // With no extra, id_ stays null, so save() creates a new line instead of editing. An
        // is_default of 1 starts the toggle as selected.
        SayHelloBean data = (SayHelloBean) getIntent().getSerializableExtra("object_data");
        if (data != null) {
            id_ = data.getId();
            binding.etContent.setText(data.getText());
            isDef = data.getIs_default() == 1;
            binding.ivDef.setSelected(isDef);
        }
    }

    /**
     * Taps that ClickUtil.canClick rejects are dropped, and ids other than the two handled ones do
     * nothing.
     */
    public void authClick(View v){
        if (!ClickUtil.canClick()){
            return;
        }
        int i = v.getId();
        if ((i == R.id.btn_save)) {
            save();
        } else if ((i == R.id.ll_def)) {
            isDef = !isDef;
            binding.ivDef.setSelected(isDef);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests under both request tags are cancelled, so neither callback runs after
        // the screen is torn down.
        MainHttpUtil.cancel("sayHelloText");
        MainHttpUtil.cancel("editSayHelloText");
        super.onDestroy();
    }

    HttpCallback mHttpCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // loading is never null here, because save() creates and shows it before sending
            // either request.
            loading.dismiss();
            ToastUtil.show(msg);
            if (code == 0) {
                EventBus.getDefault().post(new CommEvent<>("event_video_show"));
                finish();
            }
        }
    };

    private void save() {
        // TextUtils.isEmpty checks only length, so text made of spaces passes and is sent.
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtil.show("请输入您的常用搭讪语");
            return;
        }
        // The dialog is created on the first save and reused for later attempts.
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        if (TextUtils.isEmpty(id_)) {
            MainHttpUtil.sayHelloText(binding.etContent.getText().toString(), isDef ? "1" : "0", mHttpCallback);
        } else {
            MainHttpUtil.editSayHelloText(binding.etContent.getText().toString(), isDef ? "1" : "0", id_, mHttpCallback);
        }
    }
}
