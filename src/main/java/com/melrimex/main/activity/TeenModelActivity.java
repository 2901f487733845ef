/*
 * Lets the user switch a teen mode on or off, stored locally under the key "app_teen_mode". While
 * it is on, both the toolbar back button and the system back press are blocked, so the screen can
 * only be left after switching it off. A server path also exists: setAdolescentMode posts a mode
 * and, on code 0, getBaseInfo reloads the user and sets the switch from is_adolescent.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityTeenModelBinding;
import com.melrimex.main.http.MainHttpUtil;

public class TeenModelActivity extends AbsActivity {

    private ActivityTeenModelBinding binding;
    /**
     * Current local state. It drives the back-button enabling and the guard in onBackPressed.
     */
    private boolean isOpen;
    /**
     * Last is_adolescent value from the server; 1 selects the switch.
     */
    private int mStatus = 0;
    private Dialog loading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teen_model;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityTeenModelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.teen_mode));

        binding.flTop.flTop.setBackgroundColor(Color.TRANSPARENT);

        // Read from the stored flag, so the back lock still holds when the screen is reopened.
        isOpen = SpUtil.getInstance().getBooleanValue("app_teen_mode");
        binding.flTop.btnBack.setEnabled(!isOpen);

        binding.btnRadio.setSelected(isOpen);
        binding.btnRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, saves it at once and updates back button and switch
                // together; no server call is made.
                isOpen = !isOpen;
                SpUtil.getInstance().setBooleanValue("app_teen_mode", isOpen);
                binding.flTop.btnBack.setEnabled(!isOpen);
                binding.btnRadio.setSelected(isOpen);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // While the mode is on, back presses are swallowed.
        if (!isOpen){
            super.onBackPressed();
        }
    }

    /**
     * 青少年
     */
    private void setAdolescentMode(int mode) {
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        MainHttpUtil.setAdolescentMode(mode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] o) {
                loading.dismiss();

                // On code 0 the switch state is refetched from the server; otherwise the server
                // message is shown.
                if (code == 0){
                    getBaseInfo();
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void getBaseInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {

            @Override
            public void callback(Object[] result) {
                // The first result element is cast to UserBean; a null user leaves the switch as
                // it was.
                UserBean u = (UserBean) result[0];

                if(u != null){
                    mStatus = u.getIs_adolescent();
                    binding.btnRadio.setSelected(mStatus == 1);
                }
            }
        });
    }
}
