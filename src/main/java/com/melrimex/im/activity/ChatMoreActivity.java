/*
 * Shows a summary of one user, identified by the uid passed in the Intent: avatar, remark or
 * nickname, and follow and block state. From this screen the viewer can follow or unfollow, set a
 * remark, block or unblock, or open the user's home and report pages. main binds the views and
 * click handlers, then getUserHome fills them from the server. The attent and isblack flags are
 * shared between that load and the click handlers, which flip them and redraw the icon and label.
 * A saved remark triggers a full reload so the name reflects it.
 */
package com.melrimex.im.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.R;
import com.melrimex.im.http.ImHttpUtil;

public class ChatMoreActivity extends AbsActivity implements View.OnClickListener {

    private FrameLayout jubao;
    private FrameLayout beizhu;
    private LinearLayout lahei;

    private RoundedImageView avatar;
    private TextView name;
    private ImageView follow;

    /**
     * Read from the "uid" Intent extra set by forward; every request and route on this screen uses
     * it.
     */
    private String uid;
    /**
     * Follow flag: 1 shows icon_followed and any other value shows icon_follow. It is set by
     * getUserHome and flipped after a successful setAttent.
     */
    private int attent;
    /**
     * Block flag: 1 selects iv_black_status and shows the first label. It is set by getUserHome
     * and toggled on each lahei tap.
     */
    private int isblack;

    private ImageView btn_back;
    private RelativeLayout go_home;
    private TextView tv_black;
    private ImageView iv_black_status;



    /**
     * Callers pass the target user's id, which main reads back under the same "uid" key.
     */
    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, ChatMoreActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_more;
    }
    @Override
    protected void main() {
        uid = getIntent().getStringExtra("uid");
        tv_black = (TextView) findViewById(R.id.tv_black);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        avatar = (RoundedImageView) findViewById(R.id.avatar);
        name = (TextView) findViewById(R.id.name);
        follow = (ImageView) findViewById(R.id.follow);

        jubao = (FrameLayout) findViewById(R.id.jubao);
        lahei = (LinearLayout) findViewById(R.id.lahei);
        beizhu = (FrameLayout) findViewById(R.id.beizhu);

        iv_black_status = (ImageView) findViewById(R.id.iv_black_status);
        go_home = (RelativeLayout) findViewById(R.id.go_home);
        btn_back.setOnClickListener(this);
        follow.setOnClickListener(this);
        jubao.setOnClickListener(this);
        beizhu.setOnClickListener(this);
        lahei.setOnClickListener(this);
        go_home.setOnClickListener(this);
        // Runs after every view is bound, since its callback writes to them.
        getUserHome();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.follow) {
            ImHttpUtil.setAttention("setAttent", uid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The flag flips only when the server returns code 0, so a failed request
                    // leaves the icon as it was; the server message is shown either way. For
                    // example, with attent 1 a success sets 0 and the icon becomes icon_follow.
                    if (code == 0) {
                        if (attent == 1) {
                            attent = 0;
                        } else {
                            attent = 1;
                        }
                        follow.setImageResource(attent == 1 ? R.mipmap.icon_followed : R.mipmap.icon_follow);
                    }
                    ToastUtil.show(msg);
                }
            });
        } else if (v.getId() == R.id.go_home) {
            RouteUtil.forwardUserHome(uid);
        } else if (v.getId() == R.id.jubao) {
            RouteUtil.forwardUserReport(uid);
        } else if (v.getId() == R.id.beizhu) {
            setRemark();
        } else if (v.getId() == R.id.lahei) {
            // The flag and label change right after the request is issued, without waiting for a
            // response. For example, isblack 0 becomes 1, the label switches and iv_black_status
            // becomes selected.
            CommonHttpUtil.setBlack(uid);
            if (isblack == 1) {
                isblack = 0;
            } else {
                isblack = 1;
            }
            tv_black.setText(isblack == 1 ? "已拉黑" : "拉黑");
            iv_black_status.setSelected(isblack == 1);

        } else if (v.getId() == R.id.btn_back) {
            finish();
        }

    }
    /**
     * 获取用户首页信息
     */
    private void getUserHome() {
        ImHttpUtil.getUserHome(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array leaves the views unchanged; only info[0]
                // is parsed as the user.
                if (code != 0 || info.length == 0) {
                    return;
                }
                UserBean bean = JSON.toJavaObject(JSON.parseObject(info[0]), UserBean.class);
                ImgLoader.display(ChatMoreActivity.this, bean.getAvatar(), avatar);
                // The name field shows the remark from the response, else the nickname.
                name.setText(TextUtils.isEmpty(bean.getRemark()) ? bean.getUserNiceName() : bean.getRemark());
                // The follow flag comes from getAttent2 on the parsed bean.
                attent = bean.getAttent2();
                isblack = bean.getIsblack();
                follow.setImageResource(attent == 1 ? R.mipmap.icon_followed : R.mipmap.icon_follow);
                tv_black.setText(isblack == 1 ? "已拉黑" : "拉黑");
                iv_black_status.setSelected(isblack == 1);
            }
        });
    }

    /**
     * 设置备注
     */
    private void setRemark() {
        DialogUitl.showSimpleInputDialog(mContext, "备注", new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                // Empty input keeps the dialog open and shows a prompt; only non-empty text
                // dismisses it and is sent.
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    ImHttpUtil.setUserRemark(uid, content, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtil.show(msg);
                            if (code == 0) {
                                // On success the profile is fetched again, so the name field picks
                                // up the new remark ahead of the nickname.
                                getUserHome();
                            }
                        }
                    });
                } else {
                    ToastUtil.show("请输入备注");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only defers to the superclass; nothing is released here.
        super.onDestroy();
    }
}
