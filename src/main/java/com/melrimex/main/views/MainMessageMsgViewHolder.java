package com.melrimex.main.views;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.FollowEvent;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.activity.SystemMessageActivity;
import com.melrimex.im.adapter.ImListAdapter;
import com.melrimex.im.bean.ImUserBean;
import com.melrimex.im.bean.SystemMessageBean;
import com.melrimex.im.event.CommendMsgEvent;
import com.melrimex.im.event.FollowMsgEvent;
import com.melrimex.im.event.ImMessagePromptEvent;
import com.melrimex.im.event.ImRemoveAllMsgEvent;
import com.melrimex.im.event.ImUserMsgEvent;
import com.melrimex.im.event.StartMsgEvent;
import com.melrimex.im.event.SystemMsgEvent;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.SubcribeAncActivity;
import com.melrimex.main.activity.SubcribeAudActivity;
import com.melrimex.main.bean.BannerBean;
import com.melrimex.main.bean.CommendBean;
import com.melrimex.main.bean.FollowBean;
import com.melrimex.main.databinding.ViewMainMsgMsgBinding;
import com.melrimex.one.http.OneHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMessageMsgViewHolder extends AbsMainViewHolder implements View.OnClickListener, ImListAdapter.ActionListener {


    private Banner mBanner;
    private View mBtnSystemMsg;
    private View mBtnCommendMsg;
    private View mBtnFollowMsg;
    private View mBtnPraiseMsg;
    private View mSystemMsgRedPoint;
    private TextView mSystemMsgContent;
    private TextView mSystemTime;
    private ImListAdapter mAdapter;
    private HttpCallback mSystemMsgCallback;
    private TextView mFollowMsg;
    private TextView mCommentMsg;
    private TextView mPraiseMsg;
    private TextView mFollowTime;
    private TextView mCommentTime;
    private TextView mPraiseTime;
    private List<BannerBean> mBannerList;
    private TextView mFollowPoint;
    private TextView mCommentPoint;
    private TextView mPraisePoint;
    private RecyclerView mRecyclerView;
    private TextView mSubcribMsg;
    private ViewMainMsgMsgBinding binding;
    private int msgType;
    private int mSex;

    public MainMessageMsgViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    public MainMessageMsgViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView,args);
    }


    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        // Both arguments must be present and boxed ints. A missing one throws
        // ArrayIndexOutOfBoundsException, and a null one throws NullPointerException on unboxing.
        msgType = (int) args[0];
        mSex = (int) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_msg_msg;
    }

    @Override
    protected View getLayoutView() {
        // binding is created here, and init dereferences it at once. The layout view must
        // therefore be built before init runs.
        binding = ViewMainMsgMsgBinding.inflate(LayoutInflater.from(mContext));
        return  binding.getRoot();
    }

    @Override
    public void init() {
        // The empty placeholder stays hidden until a conversation list load or an incoming message
        // decides from the adapter's item count.
        binding.llView.llView.setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ImListAdapter(mContext);
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        View headView = mAdapter.getHeadView();
        mBanner = headView.findViewById(R.id.banner);
        mFollowMsg=headView.findViewById(R.id.follow_msg);
        mCommentMsg=headView.findViewById(R.id.comment_msg);
        mPraiseMsg=headView.findViewById(R.id.praise_msg);
        mFollowTime=headView.findViewById(R.id.follow_time);
        mCommentTime=headView.findViewById(R.id.comment_time);
        mPraiseTime=headView.findViewById(R.id.praise_time);
        mFollowPoint=headView.findViewById(R.id.follow_point);
        mCommentPoint=headView.findViewById(R.id.comment_point);
        mPraisePoint=headView.findViewById(R.id.praise_point);
        mBtnSystemMsg = headView.findViewById(R.id.btn_system_msg);
        mBtnSystemMsg.setOnClickListener(this);
        mBtnCommendMsg = headView.findViewById(R.id.btn_comment);
        mBtnCommendMsg.setOnClickListener(this);
        mBtnFollowMsg = headView.findViewById(R.id.btn_follow);
        mBtnFollowMsg.setOnClickListener(this);
        mBtnPraiseMsg = headView.findViewById(R.id.btn_praise);
        mBtnPraiseMsg.setOnClickListener(this);
        mSubcribMsg=headView.findViewById(R.id.msg_appointment);
        headView.findViewById(R.id.btn_appointment).setOnClickListener(this);

        mSystemMsgRedPoint = headView.findViewById(R.id.red_point);
        mSystemMsgContent = headView.findViewById(R.id.msg);
        mSystemTime = headView.findViewById(R.id.time);
        mSystemMsgCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Page 1 is requested, and only its first element is shown as the latest system
                // notice.
                if (code == 0 && info.length > 0) {
                    SystemMessageBean bean = JSON.parseObject(info[0], SystemMessageBean.class);
                    if (mSystemMsgContent != null) {
                        mSystemMsgContent.setText(bean.getContent());
                    }
                    if (mSystemTime != null) {
                        mSystemTime.setText(bean.getAddtime());
                    }

                    // show the red point for unread messages
                    if (SpUtil.getInstance().getBooleanValue("hasSystemMsg")) {
                        if (mSystemMsgRedPoint != null && mSystemMsgRedPoint.getVisibility() != View.VISIBLE) {
                            mSystemMsgRedPoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };

        getFollowList();
        getCommentList();
        getLikeList();
        // Registration follows the first follow, comment and like requests. Their refresh events
        // are handled from here on, until onDestroy unregisters.
        EventBus.getDefault().register(this);

        //        banner
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because showBanner hands the banner the BannerBean list itself,
                // so each path is a BannerBean.
                BannerBean bannerBean = (BannerBean) path;
                ImgLoader.display(mContext, bannerBean.getImageUrl(), imageView);
            }
        });
        //轮播图点击
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (CommonAppConfig.getInstance().getMobile()){
                    DialogUitl.showBindingDialog(mContext);
                    return;
                }
                // The list can be replaced by a later banner load, so the clicked position is
                // checked against the current list before use.
                if (mBannerList == null || position < 0 || position >= mBannerList.size()) {
                    return;
                }
                BannerBean bannerBean = mBannerList.get(position);
                if (bannerBean == null) {
                    return;
                }
                final String link = bannerBean.getLink();
                if (!TextUtils.isEmpty(link)) {
                    WebViewActivity.forward(mContext, link,false);
                }
            }
        });
        ImHttpUtil.yaoQinglunbo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the server's JSON object strings into one JSON array
                    // text, e.g. {"{a}", "{b}"} becomes "[{a}, {b}]". An empty info gives "[]", an
                    // empty list, and showBanner then does nothing.
                    mBannerList = JSON.parseArray(Arrays.toString(info), BannerBean.class);
                    showBanner();
                }
            }
        });



    }

    private void showBanner() {
        // The banner starts only with a non-empty list and an existing view.
        if (mBannerList != null && mBannerList.size() != 0 && mBanner != null) {
            mBanner.setImages(mBannerList);
            mBanner.start();
        }
    }

    @Override
    public void loadData() {
        // Each loadData reloads the system notice, the subscription count and the conversation
        // list. Follow, comment and like entries load once in init, then again only on their
        // events.
        getSystemMessageList();
        OneHttpUtil.getSubscribeNums(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    if (mSubcribMsg != null) {
                        JSONObject jsonObject=JSON.parseObject(info[0]);
                        if (jsonObject!=null) {
                            // The count comes from the "nums" field of the first info element and
                            // fills the chat_subcribe_count format string.
                            mSubcribMsg.setText(String.format(WordUtil.getString(R.string.chat_subcribe_count),jsonObject.getString("nums")));
                        }
                    }
                }
            }
        });
        filterImMessage();
    }

    /**
     * 过滤IM消息
     */
    private void filterImMessage() {
        // uids is a comma-separated list. When it is empty, no request is made and the
        // conversation list keeps its current contents.
        String uids = ImMessageUtil.getInstance().getConversationUids();
        if (!TextUtils.isEmpty(uids)) {
            ImHttpUtil.GetStrangerList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        List<ImUserBean> imUserBeanList = JSON.parseArray(Arrays.toString(info), ImUserBean.class);

                        // With no strangers, every conversation uid is requested unchanged.
                        if (imUserBeanList == null || imUserBeanList.size() == 0) {
                            getImMessage(uids);
                        } else {
                            // Every conversation uid that is also in the stranger list is dropped,
                            // and the rest are rejoined with commas in their original order. For
                            // example, uids "1,2,3" with stranger id 2 gives "1,3". If every uid
                            // is a stranger, getImMessage receives an empty string.
                            String[] arrayUids = uids.split(",");
                            StringBuilder uidBuild = new StringBuilder();
                            List<String> uidList = new ArrayList<>();
                            Collections.addAll(uidList, arrayUids);
                            for (Iterator<String> iterator = uidList.iterator(); iterator.hasNext(); ) {
                                String item = iterator.next();
                                for (ImUserBean iterable_element : imUserBeanList) {
                                    if (iterable_element.getId().equals(item)) {
                                        iterator.remove();
                                    }
                                }
                            }
                            for (String uid : uidList) {
                                if (uidBuild.length() == 0) {
                                    uidBuild.append(uid);
                                } else {
                                    uidBuild.append(",").append(uid);
                                }
                            }
                            getImMessage(uidBuild.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取IM消息
     */
    private void getImMessage(String uids) {
        ImHttpUtil.getImUserInfo(uids, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<ImUserBean> list = JSON.parseArray(Arrays.toString(info), ImUserBean.class);
                    // The displayed list is whatever getLastMsgInfoList returns for the fetched
                    // users. The placeholder is visible only when the adapter reports zero items.
                    List<ImUserBean> imUserBeanList = ImMessageUtil.getInstance().getLastMsgInfoList(list);
                    if (mRecyclerView != null && mAdapter != null) {
                        mAdapter.setList(imUserBeanList);
                        // The placeholder visibility is updated only after the adapter has
                        // received the new list.
                        binding.llView.llView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }


    //  获取系统通知列表
    private void getSystemMessageList() {
        ImHttpUtil.getSystemMessageList(1, mSystemMsgCallback);
    }


    private void getCommentList() {
        CommonHttpUtil.getCommentList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the newest entry, at index 0, is shown. The red point follows the stored
                // "commendMsg" flag, which forwardCommentMessage clears.
                List<CommendBean> list = JSON.parseArray(Arrays.toString(info), CommendBean.class);
                if (list.size() > 0) {
                    if (mCommentMsg != null) {
                        mCommentMsg.setText(list.get(0).getContent());
                    }
                    if (mCommentTime != null) {
                        mCommentTime.setText(list.get(0).getAddtime());
                    }
                    // show the red point for unread messages
                    if (SpUtil.getInstance().getBooleanValue("commendMsg")) {
                        if (mCommentPoint != null && mCommentPoint.getVisibility() != View.VISIBLE) {
                            mCommentPoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    private void getFollowList() {
        CommonHttpUtil.getFollowList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the newest follower is shown. The red point follows the stored "followMsg"
                // flag, which forwardFollowMessage clears.
                List<FollowBean> list = JSON.parseArray(Arrays.toString(info), FollowBean.class);
                if (list.size() > 0) {
                    if (mFollowMsg != null) {
                        mFollowMsg.setText(MessageFormat.format("{0} 关注了你", list.get(0).getUser_nickname()));
                    }
                    if (mFollowTime != null) {
                        mFollowTime.setText(list.get(0).getAddtime());
                    }
                    // show the red point for unread messages
                    if (SpUtil.getInstance().getBooleanValue("followMsg")) {
                        if (mFollowPoint != null && mFollowPoint.getVisibility() != View.VISIBLE) {
                            mFollowPoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    private void getLikeList() {
        CommonHttpUtil.getLikeList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The praise entry's red point follows the stored "startMsg" flag. StartMsgEvent
                // triggers a reload, and forwardPraiseMessage clears the flag.
                List<FollowBean> list = JSON.parseArray(Arrays.toString(info), FollowBean.class);
                if (list.size() > 0) {
                    if (mPraiseMsg != null) {
                        mPraiseMsg.setText(MessageFormat.format("{0}赞了你", list.get(0).getUser_nickname()));
                    }
                    if (mPraiseTime != null) {
                        mPraiseTime.setText(list.get(0).getAddtime());
                    }
                    // show the red point for unread messages
                    if (SpUtil.getInstance().getBooleanValue("startMsg")) {
                        if (mPraisePoint != null && mPraisePoint.getVisibility() != View.VISIBLE) {
                            mPraisePoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The binding check comes before the click throttle, so a click that only shows the
        // binding dialog never reaches ClickUtil.canClick.
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        // 防止双击
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_system_msg) {
            forwardSystemMessage();
        } else if (id == R.id.btn_comment) {
            forwardCommentMessage();
        } else if (id == R.id.btn_follow) {
            forwardFollowMessage();
        } else if (id == R.id.btn_praise) {
            forwardPraiseMessage();
        } else if (id == R.id.btn_appointment) {
            forwardSubcribe();
        }
    }

    private void forwardSubcribe() {
//        认证用户与普通用户进入不同的预约页面
        UserBean bean = CommonAppConfig.getInstance().getUserBean();
        if (bean == null ) return;
        // An auth value of 1 opens SubcribeAncActivity, and any other value opens
        // SubcribeAudActivity. Without a user bean, nothing opens.
        if (bean.getAuth() == 1){
            mContext.startActivity(new Intent(mContext, SubcribeAncActivity.class));
        }else {
            mContext.startActivity(new Intent(mContext, SubcribeAudActivity.class));
        }
    }

    /**
     * 系统通知消息
     */
    public void forwardSystemMessage() {
        // The flag is cleared before navigating, so a later reload does not bring the red point
        // back. INVISIBLE keeps the point's space in the layout.
        SpUtil.getInstance().setBooleanValue("hasSystemMsg", false);
        if (mSystemMsgRedPoint != null && mSystemMsgRedPoint.getVisibility() == View.VISIBLE) {
            mSystemMsgRedPoint.setVisibility(View.INVISIBLE);
        }
        SystemMessageActivity.forward(mContext);
    }

    /**
     * 关注会员消息
     */
    private void forwardFollowMessage() {
        // Clearing "followMsg" keeps the point hidden on the next getFollowList.
        SpUtil.getInstance().setBooleanValue("followMsg", false);
        if (mFollowPoint != null && mFollowPoint.getVisibility() == View.VISIBLE) {
            mFollowPoint.setVisibility(View.INVISIBLE);
        }
        RouteUtil.forwardFollow();
    }
    /**
     * 评论我的消息
     */
    private void forwardCommentMessage() {
        // Clearing "commendMsg" keeps the point hidden on the next getCommentList.
        SpUtil.getInstance().setBooleanValue("commendMsg", false);
        if (mCommentPoint != null && mCommentPoint.getVisibility() == View.VISIBLE) {
            mCommentPoint.setVisibility(View.INVISIBLE);
        }
        RouteUtil.forwardCommend();
    }
    private void forwardPraiseMessage() {
        // Clearing "startMsg" keeps the point hidden on the next getLikeList.
        SpUtil.getInstance().setBooleanValue("startMsg", false);
        if (mPraisePoint != null && mPraisePoint.getVisibility() == View.VISIBLE) {
            mPraisePoint.setVisibility(View.INVISIBLE);
        }
        RouteUtil.forwardPraise();
    }

    @Override
    public void onItemClick(ImUserBean bean) {
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        if (bean != null) {
            // The conversation is marked read before the chat opens. A null bean is ignored.
            ImMessageUtil.getInstance().markAllMessagesAsRead(bean.getId(), true);
            ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
        }
    }


    @Override
    public void onItemDelete(ImUserBean bean, int position) {
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        // Only the stored conversation is removed here. The position argument is not used.
        ImMessageUtil.getInstance().removeConversation(bean.getId());
    }

    /**
     * 关注用户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (e != null && mAdapter != null) {
            // The follow state is updated in place for the row matching the target uid.
            mAdapter.setFollow(e.getToUid(), e.getIsAttention());
        }
    }


    /**
     * 系统通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMsgEvent(SystemMsgEvent e) {
        getSystemMessageList();
    }
    /**
     * 关注我的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowMsgEvent(FollowMsgEvent e) {
        getFollowList();
    }
    /**
     * 评论的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommendMsgEvent(CommendMsgEvent e) {
        getCommentList();
    }
    /**
     * 点赞的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMsgEvent(StartMsgEvent e) {
        getLikeList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(ImUserMsgEvent e) {
        if (e == null || mRecyclerView == null || mAdapter == null) {
            return;
        }
        // Messages from the "administrator" uid never get a row in this list.
        if ("administrator".equals(e.getUid())) {
            //平台消息
            return;
        }
        // A negative position means the sender has no row yet. A row is then added only if the
        // sender is not in the stranger list, which takes two server round trips.
        int pos = mAdapter.getPosition(e.getUid());
        if (pos < 0) {

            ImHttpUtil.GetStrangerList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        List<ImUserBean> imUserBeanList = JSON.parseArray(Arrays.toString(info), ImUserBean.class);
                        if (imUserBeanList == null || imUserBeanList.size() == 0) {
                            ImHttpUtil.getImUserInfo(e.getUid(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {
                                        if (info.length > 0) {
                                                ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                                                // The user info from the server carries no message
                                                // state, so the last message, unread count and times
                                                // are copied from the event before the row is
                                                // inserted.
                                                bean.setLastMessage(e.getLastMessage());
                                                bean.setUnReadCount(e.getUnReadCount());
                                                bean.setLastTime(e.getLastTime());
                                                bean.setLastTimeStamp(e.getLastTimeStamp());
                                            mAdapter.insertItem(bean);
                                        }
                                    }
                                }
                            });
                        } else {
                            // strangers' messages are not shown in the list
                            boolean  hasUid=false;
                            // The loop only checks membership. The sender gets a row only when its
                            // id matches no stranger.
                            for (Iterator<ImUserBean> iterator = imUserBeanList.iterator(); iterator.hasNext(); ) {
                                ImUserBean item = iterator.next();
                                if (item.getId().equals(e.getUid())) {
                                    hasUid=true;
                                }
                            }
                            if (hasUid==false) {
                                ImHttpUtil.getImUserInfo(e.getUid(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            if (info.length > 0) {
                                                ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                                                bean.setLastMessage(e.getLastMessage());
                                                bean.setUnReadCount(e.getUnReadCount());
                                                bean.setLastTime(e.getLastTime());
                                                bean.setLastTimeStamp(e.getLastTimeStamp());
                                                mAdapter.insertItem(bean);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });


        } else {
            mAdapter.updateItem(e.getLastMessage(), e.getLastTime(), e.getLastTimeStamp(), e.getUnReadCount(), pos);
        }
        // This runs right away, before any of the asynchronous inserts above have finished, so a
        // conversation being added here is not yet counted.
        binding.llView.llView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 撤回消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImRevokeMsgEvent(ImMessagePromptEvent e) {
        if (e == null || mRecyclerView == null || mAdapter == null) {
            return;
        }
        // pos is -1 when the conversation has no row, and it is passed to the adapter unchanged.
        int pos = mAdapter.getPosition(e.getToUid());
        String lastMessage;
        // The revoke text differs depending on whether the current user revoked the message.
        if (e.isSelf()) {
            lastMessage = WordUtil.getString(R.string.chat_msg_prompt_0);
        } else {
            lastMessage = WordUtil.getString(R.string.chat_msg_prompt_1);
        }
        // The unread count is read again from ImMessageUtil rather than taken from the event.
        mAdapter.updateItemNum(ImMessageUtil.getInstance().getUnReadMsgCount(e.getToUid()), lastMessage, pos);
    }

    /**
     * 直接清空调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImRemoveAllMsgEvent(ImRemoveAllMsgEvent e) {
        if (mAdapter != null) {
            // The row is removed by uid, so an event for a uid without a row leaves the list
            // unchanged.
            mAdapter.removeItem(e.getToUid());
        }
    }



    @Override
    public void onDestroy() {
        // Unregistering comes first, so no event handler can run on a destroyed holder. Only these
        // three request tags are cancelled.
        EventBus.getDefault().unregister(this);
        ImHttpUtil.cancel("getSystemMessageList");
        ImHttpUtil.cancel("getImUserInfo");
        OneHttpUtil.cancel("getSubscribeNums");
        super.onDestroy();
    }

    /**
     * 忽略未读数量
     */
    public void ignoreUnReadCount() {
        // The total unread count arrives as a string and is compared with "0".
        String allUnReadCount = ImMessageUtil.getInstance().getAllUnReadMsgCount();
        boolean hasSystemMsg = SpUtil.getInstance().getBooleanValue("hasSystemMsg");
        // When there is nothing unread and no system notice flag is set, only a tip is shown and
        // nothing is changed.
        if ("0".equals(allUnReadCount) && !hasSystemMsg) {
            DialogUitl.showSimpleTipDialogDark(mContext, null, WordUtil.getString(R.string.im_msg_ignore_unread_3));
            return;
        }
        // The system notice flag, the stored conversations and the adapter's counts are all reset,
        // so the badges agree after ignoring.
        SpUtil.getInstance().setBooleanValue("hasSystemMsg", false);
        if (mSystemMsgRedPoint != null && mSystemMsgRedPoint.getVisibility() == View.VISIBLE) {
            mSystemMsgRedPoint.setVisibility(View.INVISIBLE);
        }
        ImMessageUtil.getInstance().markAllConversationAsRead();
        if (mAdapter != null) {
            mAdapter.resetAllUnReadCount();
        }
        ToastUtil.show(R.string.im_msg_ignore_unread_2);
    }
}
