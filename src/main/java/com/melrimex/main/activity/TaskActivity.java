/*
 * Shows two task lists, novice tasks and daily tasks, each with its own RecyclerView and adapter.
 * One request fills both: the response's list array holds the novice list at index 0 and the daily
 * list at index 1. Taps are routed by the task's type string to the screen that completes the
 * task. The FansAdapter.ActionListener callbacks open a user's home page or a chat room for a
 * given UserBean.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.dynamic.activity.DynamicPublishActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.FansAdapter;
import com.melrimex.main.adapter.TaskAdapter;
import com.melrimex.main.adapter.TaskBottomAdapter;
import com.melrimex.main.bean.TaskBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

public class TaskActivity extends AbsActivity implements FansAdapter.ActionListener{

    private TaskAdapter mAdapter1;
    private TaskBottomAdapter mAdapter2;
    private RecyclerView mNoviceTask;
    private RecyclerView mEverydayTask;

    public static void forward(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }


    @Override
    protected void main() {
        mNoviceTask = findViewById(R.id.novice_task);
        mEverydayTask = findViewById(R.id.everyday_task);
        mNoviceTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mEverydayTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter1 = new TaskAdapter(TaskActivity.this);
        mAdapter2 = new TaskBottomAdapter(TaskActivity.this);
        mNoviceTask.setAdapter(mAdapter1);
        mEverydayTask.setAdapter(mAdapter2);

        //新手任务的点击事件
        mAdapter1.setOnItemClickListener(new OnItemClickListener<TaskBean>(){
            @Override
            public void onItemClick(TaskBean bean, int position) {
                // Novice types "1", "2" and "4" open profile editing with argument 0, "3" opens
                // authentication and "5" opens MainFindActivity with 2. Any other type does
                // nothing.
                if (bean.getType().equals("1") || bean.getType().equals("2") || bean.getType().equals("4")){
                    EditProfileActivity.forward(mContext,0);
                }else if (bean.getType().equals("3")){
                    AuthActivity.forward(mContext);
                }else if (bean.getType().equals("5")){
                    MainFindActivity.forward(mContext,2);
                }
            }
        });

        //每日任务的点击事件
        mAdapter2.setOnItemClickListener(new OnItemClickListener<TaskBean>() {
            @Override
            public void onItemClick(TaskBean bean, int position) {
                // Daily type "1" opens the post composer, "2" the invite-reward web page and "3"
                // the main screen; other types are ignored.
                if(bean.getType().equals("1")){
                    startActivity(new Intent(mContext, DynamicPublishActivity.class));
                }else if (bean.getType().equals("2")){
                    InviteWebViewActivity.forward(mContext, HtmlConfig.INVITE_REWARD);
                }else if(bean.getType().equals("3")){
                    MainActivity.forward(mContext);
                }
            }
        });
        

        // Sent once from main; both adapters are filled only when the code is 0.
        MainHttpUtil.getTaskFansList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){

                    // info[0] must be a JSON object whose "list" array carries at least two
                    // elements.
                    JSONObject object = JSON.parseObject(info[0]);
                    JSONArray jsonArray = object.getJSONArray("list");


                    // Each array element is read back as a JSON string and parsed again into a
                    // TaskBean list.
                    List<TaskBean> taskBeans1 = JSON.parseArray(jsonArray.getString(0), TaskBean.class);
                    List<TaskBean> taskBeans2 = JSON.parseArray(jsonArray.getString(1), TaskBean.class);

                    mAdapter1.setList(taskBeans1);
                    mAdapter2.setList(taskBeans2);


                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getFansList");
        super.onDestroy();
    }

    //粉丝列表的点击事件
    @Override
    public void onItemClick(UserBean bean) {
        RouteUtil.forwardUserHome(bean.getId());
    }

    @Override
    public void onMsgClick(UserBean bean) {
        // Opens the chat with the user's follow and block state, and whether auth equals 1.
        ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

}
