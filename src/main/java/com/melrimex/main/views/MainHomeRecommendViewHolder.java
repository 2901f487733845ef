/*
 * Shows a vertically scrolling, paged list of recommended users fetched by MainHttpUtil.getHot,
 * with a header holding two rank-list buttons and per-item greet and video actions. Filter fields
 * set through MainFilterDialogFragment are read by the data helper on every page load, and each
 * filter change or mode switch reloads from the start. A video tap runs a chain: runtime
 * permissions, overlay permission on API 23 and later, the callee's do-not-disturb and video
 * flags, the caller's own author check, then a server chat-status check that picks one of two
 * CheckChatPresenter start calls. Charge-success events arriving while paused are saved and
 * replayed in onResume.
 */
package com.melrimex.main.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.ChargeSuccessBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.dialog.NoticeDialog;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessResultUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.presenter.CheckChatPresenter;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.RankListActivity;
import com.melrimex.main.adapter.MainHomeRecommendAdapter;
import com.melrimex.main.bean.AllHelloBean;
import com.melrimex.main.dialog.MainFilterDialogFragment;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.main.presenter.ChargeAnimPresenter;
import com.melrimex.main.utils.SayHelloHelper;
import com.melrimex.one.bean.ChatLiveBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeRecommendViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<ChatLiveBean>, MainHomeRecommendAdapter.BeckoningClickListener, MainFilterDialogFragment.ActionListener, View.OnClickListener {

    private AllHelloBean allHelloBean;
    private CommonRefreshView mRefreshView;
    private MainHomeRecommendAdapter mAdapter;
    private boolean mBannerShowed;
    private ChargeAnimPresenter mChargeAnimPresenter;
    private ProcessResultUtil mProcessResultUtil;
    private SayHelloHelper sayHelloHelper;
    /**
     * Display mode passed to the adapter; switchMode toggles it between 1 and 2.
     */
    private int mode = 1;



    public MainHomeRecommendViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_recommend;
    }

    @Override
    public void init() {
        // Called by the base class to wire the list; it also registers for EventBus, so release
        // must run later to unregister.
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        mRefreshView.setLayoutManager(manager);
        // Decoration only adds spacing between items and draws nothing.
        ItemDecoration decoration = new ItemDecoration(mContext,0,5,0);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        mRefreshView.setItemDecoration(decoration);
        // The adapter is created and attached here, before the helper is set, so its head view
        // exists when the rank buttons are wired below.
        mAdapter = new MainHomeRecommendAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setBeckoningClickListener(this);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        View headView = mAdapter.getHeadView();
        if(headView != null){
            headView.findViewById(R.id.btn_tyrants).setOnClickListener(this);
            headView.findViewById(R.id.btn_charm).setOnClickListener(this);
        }
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<ChatLiveBean>() {
            @Override
            public RefreshAdapter<ChatLiveBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page index supplied by CommonRefreshView; the current filter fields are
                // read at call time, so a change in onFilter applies to the next load.
                MainHttpUtil.getHot(p,mSex, mChatType, mLabelId,mPurposeId,mFeelingsId, mMinHeight, mMaxHeight, mMinWeight, mMaxWeight, callback);
            }

            @Override
            public List<ChatLiveBean> processData(String[] info) {
                // The optional RecommendCallBack is notified each time a page is parsed, whether
                // or not it holds items.
                if(mRecommendCallBack != null){
                    mRecommendCallBack.callbacl();
                }
                // The first info entry is a JSON object whose "list" field holds the items for
                // this page.
                JSONObject obj = JSON.parseObject(info[0]);
                return JSON.parseArray(obj.getString("list"), ChatLiveBean.class);
            }


            @Override
            public void onRefreshSuccess(List<ChatLiveBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ChatLiveBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

        });
        // Registration pairs with the unregister in release, which onDestroy calls.
        EventBus.getDefault().register(this);
        mProcessResultUtil = new ProcessResultUtil((FragmentActivity) mContext);

        sayHelloHelper = SayHelloHelper.getInstance().withContext(mContext);
    }



    @Override
    public void onItemClick(ChatLiveBean bean, int position) {
        // While the getMobile flag is set, the binding dialog is shown instead of opening the
        // user's home page.
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        forwardUserHome(bean.getUid());
    }

    @Override
    public void loadData() {
        // Only the first call loads data; later visits keep the list already shown.
        if (isFirstLoadData() && mRefreshView != null) {
            mRefreshView.initData();
        }
    }


    /**
     * Delivered on the main thread; the presenter is made lazily with mContentView as its anchor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeSuccessBean(ChargeSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (mChargeAnimPresenter == null) {
            mChargeAnimPresenter = new ChargeAnimPresenter(mContext, mContentView);
        }
        // While paused the bean is only stored; onResume fetches it from the presenter and plays
        // it then.
        if (mPaused) {
            mChargeAnimPresenter.save(bean);
        } else {
            mChargeAnimPresenter.showAnim(bean);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfoEvent(CommEvent<String> event) {
        // Any event tagged "event_edit_user_info" reloads the list from the first page.
        if (TextUtils.equals("event_edit_user_info",event.getTag())) {
            if (mRefreshView != null) {
                mRefreshView.initData();
            }
        }
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        // Cancels pending list requests made under the "getHot" tag so no callback reaches a
        // released holder.
        MainHttpUtil.cancel("getHot");
        if (mChargeAnimPresenter != null) {
            mChargeAnimPresenter.release();
        }
        mChargeAnimPresenter = null;

    }

    @Override
    public void onDestroy() {
        // Popup and chat presenter are torn down before the base class, then release unregisters
        // events and stops the charge animation.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
        if (mCheckChatPresenter != null) {
            mCheckChatPresenter.cancel();
        }
        mCheckChatPresenter = null;
        super.onDestroy();
        release();
    }


    public void switchMode() {
        // Flips 1 to 2 or 2 to 1, e.g. starting at 1 the first call sets 2, and then reloads the
        // list so items are rebuilt in the new mode.
        mode = mode == 1 ? 2 : 1;
        if (mAdapter != null) {
            mAdapter.setMode(mode);
        }
        mRefreshView.initData();
    }


    public void onFilterClick() {
        // The bundle carries the current sex, chat type and height and weight ranges so the dialog
        // opens with them; the label, purpose and feelings ids come back only through onFilter.
        MainFilterDialogFragment fragment = new MainFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putByte("mainHomeSex", mSex);
        bundle.putByte("chatType", mChatType);
        bundle.putInt("minHeight", mMinHeight);
        bundle.putInt("maxHeight", mMaxHeight);
        bundle.putInt("minWeight", mMinWeight);
        bundle.putInt("maxWeight", mMaxWeight);
        fragment.setArguments(bundle);
        fragment.setActionListener(this);
        fragment.show(((AbsActivity)mContext).getSupportFragmentManager(), "MainFilterDialogFragment");
    }

    @Override
    public void onFilter(byte sex, byte chatType, String labelId, String purposeId, String feelingsId, int minHeight, int maxHeight, int minWeight, int maxWeight) {
        mSex = sex;
        mChatType = chatType;
        mLabelId = labelId;
        mPurposeId = purposeId;
        mFeelingsId = feelingsId;
        mMinHeight = minHeight;
        mMaxHeight = maxHeight;
        mMinWeight = minWeight;
        mMaxWeight = maxWeight;
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    /**
     * True between onPause and the next onResume; read by onChargeSuccessBean to defer animations.
     */
    private boolean mPaused;
    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a charge animation saved while paused; mPaused is cleared only afterwards so the
        // check sees the paused state.
        if (mPaused) {
            if (mChargeAnimPresenter != null) {
                ChargeSuccessBean bean = mChargeAnimPresenter.get();
                if (bean != null) {
                    mChargeAnimPresenter.showAnim(bean);
                }
            }
        }
        mPaused = false;
    }

    @Override
    public void onClick(View view) {
        // Same getMobile gate as item clicks; rank pages open only when it is not set.
        if (CommonAppConfig.getInstance().getMobile()){
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_tyrants) {
            // The int argument selects the rank list: 0 for the btn_tyrants button, 1 for
            // btn_charm.
            RankListActivity.forward(mContext, 0);
        } else if (id == R.id.btn_charm) {
            RankListActivity.forward(mContext, 1);
        }
    }


    @Override
    public void beckoningItemClick(View view, ChatLiveBean bean, int position) {
        // Routes the two item buttons: the greet button goes to SayHelloHelper with the user id,
        // the video button starts the permission and chat checks.
        int id = view.getId();
        if (id == R.id.beckoning) {  // 打招呼
            sayHelloHelper.beckoning(bean.getUid());
        } else if (id == R.id.video) {  // 视频聊天
            checkPermissions(bean);
        }
    }


    private void checkPermissions( ChatLiveBean bean) {
        // Storage, camera and microphone must all be granted; if the callback reports false
        // nothing else happens.
        mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO}, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean result) {
                if (result) {
                    // On API 23 and later the overlay permission is also required; without it the
                    // user is sent to the system overlay settings for this package and the call
                    // does not start, so the button must be tapped again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(mContext)) {
                            ToastUtil.show("\u5f53\u524d\u6ca1\u6709\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u8bf7\u6388\u6743");
                            DialogUitl.showSimpleDialog(mContext, "\u5f53\u524d\u672a\u83b7\u53d6\u60ac\u6d6e\u7a97\u6743\u9650", (dialog, dialogAction) -> {
                                ((MainActivity)mContext).startActivityForResult(
                                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + mContext.getPackageName())), 0);
                            });
                        } else {
                            chatClick(bean);
                        }
                    } else {
                        chatClick(bean);
                    }

                }
            }
        });
    }

    private void chatClick( ChatLiveBean bean) {
        if (bean == null) {
            return;
        }
        // A callee with do-not-disturb set to 1 is refused before any video check or request.
        if (bean.getOpenDisturb() == 1) {
            ToastUtil.show(R.string.user_home_disturb);
            return;
        }
        // Only the video flag decides; with video off the user only gets a toast, and chatType 1
        // is used for video.
        boolean videoEnable = bean.getOpenVideo() == 1;
        bean.getOpenVoice();
        if (videoEnable) {
            checkChatStatus(bean, 1);
        } else {
            ToastUtil.show(R.string.user_home_close_all);
        }
    }



    private void checkChatStatus( ChatLiveBean bean, int chatType) {
        if (bean == null) {
            return;
        }
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        // A current user with sex 2 who is not author-authenticated gets a toast and no request is
        // sent.
        if (u.getSex() == 2 && u.getIsAuthorAuth() != 1) {
            ToastUtil.show("您还未认证");
        } else {
            ImHttpUtil.checkChatStatus(bean.getUid(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // code 0 with data picks the start direction from "status": 1 calls
                    // chatAncToAudStart, any other value chatAudToAncStart; code 0 with an empty
                    // info array falls through to the final branch and toasts msg; 1002 opens the
                    // auth notice.
                    if (code == 0 && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        int status = obj.getIntValue("status");
                        if (status == 1) {
                            chatAncToAudStart(bean,chatType);

                        } else {
                            chatAudToAncStart(bean,chatType);
                        }
                    } else if (code == 1002) {
                        noticeText(chatType);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    private void noticeText(int chatType) {
        // The dialog is created once and rebuilt on each call; it cannot be dismissed by back or
        // an outside tap, only by its buttons.
        if (mTipsDialog == null) {
            mTipsDialog = new NoticeDialog(mContext);
        }
        mTipsDialog.builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(WordUtil.getString(com.melrimex.im.R.string.dialog_tip))
                .setContent(WordUtil.getString(chatType == 1 ? com.melrimex.im.R.string.can_not_video : com.melrimex.im.R.string.can_not_voice))
                .setDialogWidth(0.62f)
                .setPositiveButton(WordUtil.getString(com.melrimex.im.R.string.go_auth), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        forwardAuth();
                    }
                })
                .setNegativeButton(WordUtil.getString(com.melrimex.im.R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }


    private void forwardAuth() {
        // Fetches the current user's base info first so the auth screen receives its auth status;
        // a null result opens nothing.
        ImHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                if (bean != null) {
                    Intent intent = new Intent();
                    // The activity is started by class name string, so renaming or moving that
                    // class breaks this call without a compile error.
                    intent.setClassName(mContext, "com.melrimex.main.activity.MineAuthActivity");
                    intent.putExtra("authStatus", bean.getAuth());
                    mContext.startActivity(intent);
                }
            }
        });
    }




    private void chooseCallType(ChatLiveBean bean, String videoPrice, String voicePrice) {
        // The content view is inflated and its listeners bound only on the first call; later calls
        // reuse the cached view and the listener made then.
        if (mChooseCallTypeView == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_user_home_choose_call, null, false);
            mChooseCallTypeView = contentView;
            TextView btnVideo = (TextView) contentView.findViewById(R.id.price_video);
            TextView btnVoice = (TextView) contentView.findViewById(R.id.price_voice);
            // Users with sex 1 see labels formatted with the given prices; everyone else sees
            // plain video and voice labels.
            int sex = CommonAppConfig.getInstance().getUserBean().getSex();
            btnVideo.setText(sex == 1 ? String.format(WordUtil.getString(R.string.user_home_price_video), videoPrice) : WordUtil.getString(R.string.im_input_video));
            btnVoice.setText(sex == 1 ? String.format(WordUtil.getString(R.string.user_home_price_voice), voicePrice) : WordUtil.getString(R.string.im_input_voice));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // Video maps to chatType 1 and voice to 2; cancel only reaches the dismiss
                    // below.
                    if (id == R.id.btn_video) {//视频通话
                        checkChatStatus(bean, 1);
                    } else if (id == R.id.btn_voice) {//语音通话
                        checkChatStatus(bean, 2);
                    }
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            };
            contentView.findViewById(R.id.btn_video).setOnClickListener(onClickListener);
            contentView.findViewById(R.id.btn_voice).setOnClickListener(onClickListener);
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        }
        // The cached view may still be attached to an earlier popup's container, so it is detached
        // before a new PopupWindow takes it.
        ViewParent parent = mChooseCallTypeView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mChooseCallTypeView);
        }
        mPopupWindow = new PopupWindow(mChooseCallTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets the focusable popup close on an outside touch or back press.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.bottomToTopAnim);
        mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }


    private void chatAudToAncStart(ChatLiveBean bean, int chatType) {
        // Both start methods build a minimal UserBean from the list item (id, nickname, avatar,
        // anchor level) and share one lazily created presenter, which onDestroy cancels.
        if (bean == null) {
            return;
        }
        if (mCheckChatPresenter == null) {
            mCheckChatPresenter = new CheckChatPresenter(mContext);
        }
        UserBean u = new UserBean();
        u.setId(bean.getUid());
        u.setUserNiceName(bean.getUserNiceName());
        u.setAvatar(bean.getAvatar());
        u.setLevelAnchor(bean.getLevelAnchor());
        mCheckChatPresenter.chatAudToAncStart(bean.getUid(), chatType, u);
    }


    public void chatAncToAudStart(ChatLiveBean bean, int chatType) {
        if (bean == null) {
            return;
        }
        if (mCheckChatPresenter == null) {
            mCheckChatPresenter = new CheckChatPresenter(mContext);
        }
        UserBean u = new UserBean();
        u.setId(bean.getUid());
        u.setUserNiceName(bean.getUserNiceName());
        u.setAvatar(bean.getAvatar());
        u.setLevelAnchor(bean.getLevelAnchor());
        mCheckChatPresenter.chatAncToAudStart(bean.getUid(), chatType, u);
    }


    //私有变量
    private NoticeDialog mTipsDialog;
    /**
     * Filter state read by loadData on every page and written only by onFilter; mSex and mChatType
     * start at 0.
     */
    private int mMinHeight;
    private int mMaxHeight;
    private int mMinWeight;
    private int mMaxWeight;
    private byte mSex = 0;
    private byte mChatType = 0;
    private String mLabelId;
    private String mPurposeId;
    private String mFeelingsId;
    /**
     * Current call-type popup, dismissed by its buttons or in onDestroy.
     */
    private PopupWindow mPopupWindow;
    private View mChooseCallTypeView;
    private CheckChatPresenter mCheckChatPresenter;
    private RecommendCallBack mRecommendCallBack;

    public void setRecommendCallBack(RecommendCallBack recommendCallBack){
        this.mRecommendCallBack = recommendCallBack;
    }

    /**
     * Notified from processData each time a page of recommendations is parsed.
     */
    public  interface RecommendCallBack{
        void callbacl();
    }
}
