/*
 * Collects the user's height, weight, relationship status, figure tags and purpose tags, then
 * sends them in one profile update. main wires the views, reads the "showRecommend" flag and
 * fetches three option lists. The first list fills the figure tag layout, the second the purpose
 * tag layout, and the third feeds the relationship-status picker. A save click validates the
 * inputs in a fixed order and joins the selected tag ids. On a zero code it opens MainActivity and
 * closes this screen. loveId is the only state carried from the picker callback into the save
 * request.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.one.bean.ImpressBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PerfectInfoActivity extends AbsActivity implements View.OnClickListener {

    private EditText user_height;
    private EditText user_weight;
    private TextView btn_save;
    private TextView feelings;
    private TagFlowLayout label_tagflow;
    private TagFlowLayout purpose_tagflow;
    private List<ImpressBean> info1;
    private List<ImpressBean> info2;
    private List<ImpressBean> info3;
    private String loveId;
    private boolean isShowRecommend;

    /**
     * The flag travels as the "showRecommend" extra, and main reads it back with a default of
     * false.
     */
    public static void forward(Context context, boolean isShowRecommend) {
        Intent intent = new Intent(context, PerfectInfoActivity.class);
        intent.putExtra("showRecommend", isShowRecommend);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profect_info;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.profect_profile));
        user_height = findViewById(R.id.user_height);
        user_weight = findViewById(R.id.user_weight);
        btn_save = findViewById(R.id.btn_save);
        feelings = findViewById(R.id.feelings);
        label_tagflow = findViewById(R.id.label_tagflow);
        purpose_tagflow = findViewById(R.id.purpose_tagflow);
        btn_save.setOnClickListener(this);
        feelings.setOnClickListener(this);
        Intent intent = getIntent();
        UserBean userBean = intent.getParcelableExtra("userBean");
        isShowRecommend = intent.getBooleanExtra("showRecommend", false);
        // The option lists arrive asynchronously, and info1, info2 and info3 stay null until
        // onSuccess runs; the feelings click guards against that case by checking info3.
        MainHttpUtil.getBiaoqian(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] must hold a JSON object whose "info1", "info2" and "info3" strings are
                // arrays of ImpressBean.
                JSONObject jsonObject = JSON.parseObject(info[0]);
                info1 = JSON.parseArray(jsonObject.getString("info1"), ImpressBean.class);
                info2 = JSON.parseArray(jsonObject.getString("info2"), ImpressBean.class);
                info3 = JSON.parseArray(jsonObject.getString("info3"), ImpressBean.class);
                getFigureTag();
                getPurposeTag();
            }
        });
    }

    public void getFigureTag() {
        // At most three tags can be picked, and getSelectedList later returns their positions,
        // which index into info1.
        label_tagflow.setMaxSelectCount(3);
        label_tagflow.setAdapter(new TagAdapter<ImpressBean>(info1) {
            @Override
            public View getView(FlowLayout parent, int position, ImpressBean impressBean) {
                TextView tv = (TextView) LayoutInflater.from(PerfectInfoActivity.this)
                        .inflate(R.layout.layout_tv, parent, false);
                tv.setText(impressBean.getName());
                return tv;
            }
        });
        label_tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("bjkj", "----------------" + info1.get(position).getName());
                return true;
            }
        });
    }

    public void getPurposeTag() {
        purpose_tagflow.setMaxSelectCount(3);
        // Same adapter shape as the figure tags, but backed by info2, so selected positions here
        // index into info2.
        purpose_tagflow.setAdapter(new TagAdapter<ImpressBean>(info2) {
            @Override
            public View getView(FlowLayout parent, int position, ImpressBean impressBean) {
                TextView tv = (TextView) LayoutInflater.from(PerfectInfoActivity.this)
                        .inflate(R.layout.layout_tv, parent, false);
                tv.setText(impressBean.getName());
                return tv;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Checks run in this order: height, weight, feelings text, figure tags, purpose tags. The
        // first empty one shows its prompt and returns before any request is sent.
        if (i == R.id.btn_save) {//保存
            if (TextUtils.isEmpty(user_height.getText().toString())) {
                ToastUtil.show("请输入您的身高");
                return;
            }
            if (TextUtils.isEmpty(user_weight.getText().toString())) {
                ToastUtil.show("请输入您的体重");
                return;
            }
            if (TextUtils.isEmpty(feelings.getText().toString())) {
                ToastUtil.show("请选择您的感情状况");
                return;
            }
            Set<Integer> selectedList = label_tagflow.getSelectedList();
            if (selectedList.size() < 1) {
                ToastUtil.show("请选择您的形象标签");
                return;
            }
            Iterator<Integer> iterator = selectedList.iterator();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                // Each selected position is mapped to its id and followed by a comma; for example,
                // selected positions whose ids are 5 and 9 build "5,9,".
                stringBuffer.append(info1.get(iterator.next()).getId() + ",");
            }
            String b = stringBuffer.toString();
            // The size check above guarantees at least one "id," entry, so cutting the last
            // character turns "5,9," into "5,9".
            String figureTag = b.substring(0, b.length() - 1);
            selectedList = purpose_tagflow.getSelectedList();
            if (selectedList.size() < 1) {
                ToastUtil.show("请选择您的交友目的");
                return;
            }
            iterator = selectedList.iterator();
            stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                stringBuffer.append(info2.get(iterator.next()).getId() + ",");
            }
            String a = stringBuffer.toString();
            String purposeTag = a.substring(0, a.length() - 1);
            // Height and weight are sent as the raw typed text, and loveId is the id the picker
            // last matched by name.
            MainHttpUtil.updateUserInfo("", "", "", "0", 1
                    , user_height.getText().toString(), user_weight.getText().toString()
                    , "", "", "", "", figureTag, purposeTag, loveId, "", "", "", "", ""
                    , new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Only code 0 moves on to MainActivity, passing the original
                            // showRecommend flag along; the server message is shown as a toast
                            // whatever the code.
                            if (code == 0) {
                                MainActivity.forward(PerfectInfoActivity.this.mContext, true, isShowRecommend);
                                PerfectInfoActivity.this.finish();
                            }
                            ToastUtil.show(msg);
                        }

                        @Override
                        public void onFinish() {
                            Log.e("bjkj", "onFinish");
                        }
                    });
        } else if (i == R.id.feelings) {//感情状况
            // options are not loaded yet
            if (info3 == null) {
                return;
            }
            // The picker labels are the info3 names in list order, so a picked index lines up with
            // info3 positions.
            String[] loveState = new String[info3.size()];
            for (int j = 0; j < info3.size(); j++) {
                loveState[j] = String.valueOf(info3.get(j).getName());
            }
            DialogUitl.showXinZuoDialog(this, loveState, new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (feelings != null) {
                        feelings.setText(item);
                        // The picked label is matched back to info3 by name, and the first equal
                        // name wins, so duplicate names always resolve to the earlier id.
                        for (ImpressBean impressBean : info3) {
                            if (impressBean.getName().equals(item)) {
                                loveId = String.valueOf(impressBean.getId());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
