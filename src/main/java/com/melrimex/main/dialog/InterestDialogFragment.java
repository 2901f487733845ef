/*
 * Full-screen dialog that pages through recommended users, one InterestWallViewHolder per page,
 * kept in step with a horizontal row of user avatars, and lets the user greet the checked users.
 * The user list arrives as a JSON string under the "accostList" argument; tapping a row item or
 * swiping a page makes that user the only checked one. Sending first calls getBeckoning on the
 * server and then sends a text to every checked user over IM. The text comes from the fetched
 * greeting list, else from the config greeting or the fetched sayhelloinfo, else from the server
 * reply. Skip opens RecommendDialogFragment with the same arguments.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.InterestAdapter;
import com.melrimex.main.bean.AllHelloBean;
import com.melrimex.main.bean.RecommendUserBean;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.main.views.InterestWallViewHolder;
import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.util.ArrayList;
import java.util.List;

public class InterestDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private ViewPager mViewPager;
    private RecyclerView mRvUser;
    private InterestAdapter mAdapter;
    /**
     * One holder per user; index i is both pager page i and adapter item i.
     */
    private List<InterestWallViewHolder> mViewList;
    /**
     * Page whose video is playing; starts at 0, the page the pager shows first.
     */
    private int mCurrentPos;
    /**
     * Only set by getSayHello; its text list takes priority over mSendMsg when sending.
     */
    private AllHelloBean allHelloBean;
    /**
     * Greeting text: the config greeting for sex 1, otherwise the sayhelloinfo fetched by
     * getSayHello, so it can still be null when send is pressed.
     */
    private String mSendMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_interest;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        findViewById(R.id.iv_skip).setOnClickListener(this);
        findViewById(R.id.btn_send_msg).setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mRvUser = (RecyclerView) findViewById(R.id.rv_user);
        mRvUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvUser.addItemDecoration(new ItemDecoration(mContext, 0, 15, 0));
        // With no animator, the notifyItemChanged calls below redraw rows at once.
        mRvUser.setItemAnimator(null);
        mAdapter = new InterestAdapter();
        mRvUser.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // Marks only the tapped user checked and refreshes every row, then moves the pager
                // to that user.
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    RecommendUserBean item = (RecommendUserBean) mAdapter.getItem(i);
                    if(item!=null) {
                        item.setCheck(position == i);
                    }
                    mAdapter.notifyItemChanged(i);
                }
                mViewPager.setCurrentItem(position);
            }
        });
        // Started before the data is set so the greeting text is ready by the time send is
        // pressed.
        getSendMsg();
        if(getArguments()!=null){
            List<RecommendUserBean> list = JSON.parseArray(getArguments().getString("accostList"), RecommendUserBean.class);
            setData(list);
        }


    }
    private void getSendMsg(){
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if(configBean!=null){
            // Config greeting is used only for sex 1; any other sex, or a missing config, fetches
            // greetings from the server.
            int sex = CommonAppConfig.getInstance().getUserBean().getSex();
            if (sex==1){
                mSendMsg = configBean.getManSayHello();
            }else {
                getSayHello();
            }
        }else {
            getSayHello();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_skip) {
            // The recommend dialog is shown before this one is dismissed, so getArguments is still
            // available to pass on.
            showRecommend();
            dismiss();
        } else if (id == R.id.btn_send_msg) {
            sendMsg();
        }
    }
    private void showRecommend() {
        RecommendDialogFragment fragment = new RecommendDialogFragment();
        fragment.setArguments(getArguments());
        fragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(),"RecommendDialogFragment");
    }

    private void getSayHello(){
        CommonHttpUtil.getAllSayHello(new HttpCallback() {
            @Override
            public void onSuccess(int code,String msg,String [] info){
                // Only code 0 fills allHelloBean and mSendMsg; other codes just show the server
                // message.
                if (code ==0){
                    allHelloBean = JSONObject.parseObject(info[0],AllHelloBean.class);
                    if(allHelloBean!=null){
                        mSendMsg = allHelloBean.getSayhelloinfo();
                    }
                }else {
                    ToastUtil.show(msg);
                }

            }

        });
    }
    private void setData(final List<RecommendUserBean> list) {
        // With no users there is nothing to page, so the dialog closes at once.
        if (list == null || list.size() <= 0) {
            dismiss();
            return;
        }
        mViewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            InterestWallViewHolder vh = new InterestWallViewHolder(mContext, mViewPager, i);
            mViewList.add(vh);
        }
        if (list.size() > 1) {
            // Keeps every page alive; for example 4 users give a limit of 3, so no page is ever
            // torn down.
            mViewPager.setOffscreenPageLimit(list.size() - 1);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page reuses its prebuilt holder and binds the user at the same index.
                InterestWallViewHolder vh = mViewList.get(position);
                vh.addToParent();
                vh.loadData(list.get(position));
                View view = vh.getContentView();
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the holder's content view, so the page object is the
                // view itself.
                return view == o;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pauses the video of the page being left and resumes the one now shown.
                setVideoPause(mCurrentPos, true);
                setVideoPause(position, false);

                RecommendUserBean item = mAdapter.getItem(position);
                if(item!=null){
                    // A swipe makes the user shown the checked one, as a tap in the user row does.
                    if(!item.isCheck()) {
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            RecommendUserBean item1 = mAdapter.getItem(i);
                            if(item1!=null){
                                item1.setCheck(position == i);
                            }
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }

                // Updated last, so the pause above still targets the previous page.
                mCurrentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checks the first user to match page 0 before the row receives the list.
        list.get(0).setCheck(true);
        mAdapter.setNewData(list);
    }

    /**
     * position must be a valid index into mViewList; it is always a pager page here.
     */
    public void setVideoPause(int position, boolean pause) {
        if (mViewList != null && mViewList.size() > 0) {
            InterestWallViewHolder vh = mViewList.get(position);
            if (vh != null) {
                if (pause) {
                    vh.passivePause();
                } else {
                    vh.passiveResume();
                }
            }
        }
    }
    /**
     * Pauses every holder; called from onDestroy so no video keeps playing after the dialog is
     * gone.
     */
    public void setVideoPause() {
        if (mViewList != null && mViewList.size() > 0) {
            for (int i=0;i<mViewList.size();i++){
                mViewList.get(i).passivePause();
            }
        }
    }
    private void sendMsg(){
        // For example, checked users 12 and 34 become "12,34" after the trailing comma is stripped
        // below.
        List<String> mUids = mAdapter.getAllCheckedUids();
        if (mUids == null || mUids.size()==0){
            ToastUtil.show(WordUtil.getString(R.string.choose_user));
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String uid:mUids){
            sb.append(uid).append(",");
        }
        String uids = sb.toString();
        if (uids.endsWith(",")){
            uids = uids.substring(0,uids.length()-1);
        }
        MainHttpUtil.getBeckoning(uids,new HttpCallback(){

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0) {
                    // Greeting priority: first fetched text item, then mSendMsg, then sayhelloinfo
                    // from this reply.
                    if (allHelloBean!=null&&allHelloBean.getText()!=null&&allHelloBean.getText().size()>0) {
                        sendMessage(mUids,allHelloBean.getText().get(0).getText());
                    } else if (!TextUtils.isEmpty(mSendMsg)) {
                        sendMessage(mUids, mSendMsg);
                    } else {
                        String signature = JSONObject.parseObject(info[0]).getString("sayhelloinfo");
                        sendMessage(mUids, signature);
                    }
                }else {
                    // Any nonzero code opens DialogUitl.showMoneyNoDialog and sends nothing.
                    DialogUitl.showMoneyNoDialog(mContext);
                }
            }


            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void sendMessage(List<String> mUids,String content){
        // The dialog closes after the batch send whether it succeeds or fails, with a toast for
        // each.
        ImMessageUtil.getInstance().sendMessageToMultiUsers(mUids, content, new TIMSendMsgToMultiUserCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.show(WordUtil.getString(R.string.send_success));

                dismiss();
            }

            @Override
            public void onError(int i, String s, TIMBatchOprDetailInfo timBatchOprDetailInfo) {
                ToastUtil.show(WordUtil.getString(R.string.send_fail));
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        // Back press and outside taps do not close it; skip or a finished send does.
        return false;
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests by tag so their callbacks do not touch this dialog's views
        // after destruction.
        MainHttpUtil.cancel("getRecommendList");
        MainHttpUtil.cancel("Beckoning");
        setVideoPause();
        super.onDestroy();
    }
}
