/*
 * Collects a new user's nickname, sex and birthday, prefilled from the UserBean extra when one is
 * given, and saves them through a chain of requests. Saving checks the nickname with
 * checkUserName, then sends sex and birthday with updateUserInfo, then refreshes the base info
 * with getBaseInfo. Only after that does it open PerfectInfoActivity and close this screen. The
 * showRecommend extra is only passed through to PerfectInfoActivity, and one loading dialog spans
 * the first two requests.
 */
package com.melrimex.main.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivitySetProfileBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Locale;
import java.util.Random;

/**
 * The profile a new user gives after signing in: nickname (or a random one), sex and birthday,
 * saved with checkUserName and updateUserInfo; then on to the rest of it (PerfectInfoActivity).
 */
public class SetProfileActivity extends AbsActivity implements View.OnClickListener {

    private ActivitySetProfileBinding binding;
    /**
     * Read from the intent extra of the same name, defaulting to false, and forwarded unchanged to
     * PerfectInfoActivity.
     */
    private boolean mShowRecommend;
    /**
     * Stays null until a date is picked, and save refuses to go on while it is empty, because the
     * prefilled UserBean never supplies a birthday.
     */
    private String mBirthday;
    private Dialog mLoading;

    public static void forward(Context context, UserBean userBean, boolean showRecommend) {
        Intent intent = new Intent(context, SetProfileActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("showRecommend", showRecommend);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_profile;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySetProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        mShowRecommend = getIntent().getBooleanExtra("showRecommend", false);
        UserBean userBean = getIntent().getParcelableExtra("userBean");
        if (userBean != null) {
            ImgLoader.displayAvatar(mContext, userBean.getAvatarThumb(), binding.avatar);
            binding.nickname.setText(userBean.getUserNiceName());
            // Sex 1 checks the boy button and 2 the girl button; any other value leaves both
            // unchecked, so save will ask for a choice.
            if (userBean.getSex() == 1) {
                binding.rbSelectBoy.setChecked(true);
            } else if (userBean.getSex() == 2) {
                binding.rbSelectGirl.setChecked(true);
            }
        }
        binding.suiji.setOnClickListener(this);
        binding.birthdayTitle.setOnClickListener(this);
        binding.birthday.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.suiji) {
            String[] names = getResources().getStringArray(R.array.random_nickname);
            binding.nickname.setText(names[new Random().nextInt(names.length)]);
        } else if (v == binding.btnSave) {
            save();
        } else {
            chooseBirthday();
        }
    }

    private void chooseBirthday() {
        // The picker opens at 1 January 2000 each time, not at the last date chosen.
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1: picking 5 March 1999 gives
                // month 2 and the string 1999-03-05, and Locale.US keeps the digits ASCII.
                mBirthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                binding.birthday.setText(mBirthday);
            }
        }, 2000, 0, 1).show();
    }

    private void save() {
        // Checks run in the order nickname, sex, birthday, and the first one missing stops the
        // save with a prompt.
        final String name = binding.nickname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        int checked = binding.rgSelectSex.getCheckedRadioButtonId();
        if (checked == View.NO_ID) {
            ToastUtil.show("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(mBirthday)) {
            ToastUtil.show("请选择生日");
            return;
        }
        // Any checked id other than rb_select_boy counts as 2, so the group's other button yields
        // sex 2.
        final int sex = checked == R.id.rb_select_boy ? 1 : 2;
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        MainHttpUtil.checkUserName(name, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code means the nickname was refused. The dialog is closed here
                // because updateUserInfo, whose onFinish would close it, is never started.
                if (code != 0) {
                    mLoading.dismiss();
                    ToastUtil.show(msg);
                    return;
                }
                MainHttpUtil.updateUserInfo(null, null, sex, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, mBirthday, null, null, null, null, null, null, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code != 0) {
                                    ToastUtil.show(msg);
                                    return;
                                }
                                MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
                                    @Override
                                    public void callback(Object[] obj) {
                                        PerfectInfoActivity.forward(mContext, mShowRecommend);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                // onFinish of updateUserInfo closes the loading dialog whether
                                // that request succeeded or not.
                                mLoading.dismiss();
                            }
                        });
            }

            @Override
            public void onError() {
                // A failed checkUserName request ends the chain here, so the dialog is closed by
                // hand.
                super.onError();
                mLoading.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The three tags are the steps of the save chain; any that is still pending is cancelled
        // before the activity is torn down.
        MainHttpUtil.cancel("checkUserName");
        MainHttpUtil.cancel("updateUserInfo");
        MainHttpUtil.cancel("getBaseInfo");
        super.onDestroy();
    }
}
