/*
 * Collects two text values on a form and submits them when the save view is tapped. main binds the
 * views and registers the activity as the click listener. onClick rejects an empty field with its
 * own toast, checking vxcode before money, then sends both strings through
 * MainHttpUtil.seveWeixin. Only a response code of 0 posts a ContactBean carrying the vxcode on
 * the default EventBus and closes the screen.
 */
package com.melrimex.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.ContactBean;
import com.melrimex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class ContactActivity extends AbsActivity implements View.OnClickListener {

    private TextView save;
    private EditText vxcode, money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_layout;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.profit_2));
        save = (TextView) findViewById(R.id.save);
        vxcode = (EditText) findViewById(R.id.vxcode);
        money = (EditText) findViewById(R.id.money);

        save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(vxcode.getText().toString())) {
            ToastUtil.show(R.string.auth_tip_39);
            return;
        }
        if (TextUtils.isEmpty(money.getText().toString())) {
            ToastUtil.show(R.string.auth_tip_40);
            return;
        }
        MainHttpUtil.seveWeixin(vxcode.getText().toString(), money.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any other code leaves the screen open so the user can edit and retry; the server
                // message is toasted in both cases.
                if (code == 0) {
                    ContactBean contactBean = new ContactBean();
                    contactBean.setVxCode(vxcode.getText().toString());
                    EventBus.getDefault().post(contactBean);
                    finish();
                }
                ToastUtil.show(msg);
            }
        });
    }
}
