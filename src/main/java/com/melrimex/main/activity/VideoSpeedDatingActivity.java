/*
 * Builds a video matching screen that shows an animated background, a paged list of past match
 * records, the user's balances and whether matching is currently allowed. main() wires the click
 * handlers, sizes and starts the SVGA animation, gives the refresh list a data helper and loads
 * its first page, then fires the eligibility check and the user-info request. The user-info reply
 * sets mSex and only then requests the match configuration, so the cost text is formatted with the
 * right suffix. Tapping the call button re-checks eligibility and opens either the match dialog or
 * the charge dialog, which reuses one lazily built pay presenter. onDestroy cancels pending
 * requests by tag and stops the animation.
 */
package com.melrimex.main.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.pay.PayCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.SvgaUtils;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.VideoSpeedDatingMatchingAdapter;
import com.melrimex.main.bean.MatchingLogBean;
import com.melrimex.main.databinding.ActivityVideoSpeedDatingBinding;
import com.melrimex.main.dialog.MatchDialogFragment;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.one.dialog.ChatChargeDialogFragment;
import com.melrimex.one.http.OneHttpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoSpeedDatingActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Created in getLayoutView and read by every other method, so getLayoutView must have run
     * before main or any callback touches it.
     */
    private ActivityVideoSpeedDatingBinding binding;
    private VideoSpeedDatingMatchingAdapter matchingAdapter;
    /**
     * Stays 0 until user info arrives; 1 selects one set of tips, avatars and cost layout, and any
     * other value selects the other set.
     */
    private int mSex;
    /**
     * Built on the first openChargeWindow call and reused afterwards, so its service names and pay
     * callback are set only once.
     */
    private PayPresenter mPayPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_speed_dating;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVideoSpeedDatingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        // Color int 0 has alpha 0, so the top bar becomes fully transparent over the animation.
        binding.flTop.flTop.setBackgroundColor(0);
        binding.flTop.titleView.setText(WordUtil.getString(R.string.video_speed_dating));
        binding.flTop.titleView.setTextColor(Color.WHITE);
        binding.flTop.btnBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        binding.tvToVideoCall.setOnClickListener(this);
        binding.llBalance.setOnClickListener(this);
        binding.tvBeauty.setOnClickListener(this);
        int width = ScreenDimenUtil.getInstance().getScreenWdith();
        // Height keeps the 750:876 proportion of the width. For example, a width of 1080 gives
        // 1080 * 876 / 750 = 1261 after integer division; multiplying before dividing avoids
        // truncating the ratio to 1.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, width * 876 / 750);
        binding.svgaImage.setLayoutParams(flp);
        SvgaUtils svgaUtils = new SvgaUtils(this, binding.svgaImage);
        svgaUtils.initAnimator();
        svgaUtils.startAnimator("matching_bg");

        // The layout manager, empty layout and adapter are set before the data helper so the first
        // load has somewhere to render.
        binding.rvMatching.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMatching.setEmptyLayoutId(R.layout.view_no_data_user);
        matchingAdapter = new VideoSpeedDatingMatchingAdapter(mContext);
        binding.rvMatching.setRecyclerViewAdapter(matchingAdapter);
        // The list's own adapter is set above. This helper only fetches page p from the server and
        // turns the first info element, a JSON array, into MatchingLogBean items. The refresh and
        // load-more hooks add nothing beyond the view's own handling.
        binding.rvMatching.setDataHelper(new CommonRefreshView.DataHelper<MatchingLogBean>() {
            @Override
            public RefreshAdapter<MatchingLogBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.GetMatchLog(p, callback);
            }

            @Override
            public List<MatchingLogBean> processData(String[] info) {
                return JSON.parseArray(info[0], MatchingLogBean.class);
            }

            @Override
            public void onRefreshSuccess(List<MatchingLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<MatchingLogBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Starts the first page load and must come after setDataHelper, which supplies loadData
        // and processData.
        binding.rvMatching.initData();

        // The two requests run independently and update separate views, so their replies may
        // arrive in either order.
        matchCheck();

        getBaseInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_to_video_call) {
            // Eligibility is checked again on every tap. The message is toasted for every code,
            // but the match window opens only on code 0, the charge window on 1003 (no balance).
            OneHttpUtil.matchCheck(1, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                    if (code == 0) {
                        openMatchWindow(1);
                    } else if (code == 1003) {
                        openChargeWindow();
                    }
                }
            });
        } else if (id == R.id.ll_balance) {
            startActivity(new Intent(mContext, MineWalletActivity.class));
        } else if (id == R.id.tv_beauty) {
            // No screen is opened here; any EventBus subscriber for CommEvent receives this key
            // and decides what to do.
            EventBus.getDefault().post(new CommEvent<>("event_to_beauty"));
        }
    }

    /**
     * Runs once on load and only updates views, with no dialogs. Codes 1008 and 1003 show the
     * server message in place of the count, and any other code leaves both views as they were.
     */
    private void matchCheck() {
        OneHttpUtil.matchCheck(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On success, info[0] is a JSON object whose authorNums value is shown as the
                    // matching count.
                    JSONObject jsonObject = JSONObject.parseObject(info[0]);
                    binding.tvMatchingTotal.setText(jsonObject.getString("authorNums"));
                    binding.llMatchingCheckSuccess.setVisibility(View.VISIBLE);
                    binding.tvMatchingCheckFailure.setVisibility(View.GONE);
                } else if (code == 1008) {
                    binding.llMatchingCheckSuccess.setVisibility(View.GONE);
                    binding.tvMatchingCheckFailure.setVisibility(View.VISIBLE);
                    binding.tvMatchingCheckFailure.setText(msg);
                } else if (code == 1003) {
                    binding.llMatchingCheckSuccess.setVisibility(View.GONE);
                    binding.tvMatchingCheckFailure.setVisibility(View.VISIBLE);
                    binding.tvMatchingCheckFailure.setText(msg);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getBaseInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
            @Override
            public void callback(Object[] obj) {
                // A null user leaves the defaults in place and skips getMatchInfo, so the cost
                // line stays unset.
                UserBean u = (UserBean) obj[0];
                if (u != null) {
                    binding.tvDiamond.setText(String.valueOf(u.getCoin()));
                    binding.tvCoin.setText(String.valueOf(u.getCashJb()));
                    mSex = u.getSex();
                    binding.tvMatchingTotalTip.setText(WordUtil.getString(mSex == 1 ? R.string.matching_woman_tip : R.string.matching_man_tip));
                    binding.llBalance.setVisibility(mSex == 1 ? View.VISIBLE : View.GONE);
                    binding.tvCosts1.setText(WordUtil.getString(mSex == 1 ? R.string.matching_costs_man_tip : R.string.matching_costs_woman_tip));
                    binding.tvCosts2.setVisibility(mSex == 1 ? View.GONE : View.VISIBLE);
                    binding.ivAvatar1.setImageResource(mSex == 1 ? R.mipmap.icon_matching_avatar_woman1 : R.mipmap.icon_matching_avatar_man1);
                    binding.ivAvatar2.setImageResource(mSex == 1 ? R.mipmap.icon_matching_avatar_woman2 : R.mipmap.icon_matching_avatar_man2);
                    binding.ivAvatar3.setImageResource(mSex == 1 ? R.mipmap.icon_matching_avatar_woman3 : R.mipmap.icon_matching_avatar_man3);
                    binding.ivAvatar4.setImageResource(mSex == 1 ? R.mipmap.icon_matching_avatar_woman4 : R.mipmap.icon_matching_avatar_man4);
                    binding.ivAvatar5.setImageResource(mSex == 1 ? R.mipmap.icon_matching_avatar_woman5 : R.mipmap.icon_matching_avatar_man5);
                    // Chained here, not started in main, because the cost format depends on mSex
                    // having been set.
                    getMatchInfo();
                }
            }
        });
    }

    /**
     * 获取匹配配置
     */
    private void getMatchInfo() {
        OneHttpUtil.getMatchInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the normal video price is shown. isauth and the other prices are read
                    // from the same object.
                    JSONObject obj = JSON.parseObject(info[0]);
                    int isauth = obj.getIntValue("isauth");
                    String video_normal = obj.getString("video");
                    String video_vip = obj.getString("video_vip");
                    String voice_normal = obj.getString("voice");
                    String voice_vip = obj.getString("voice_vip");
                    String coinName = CommonAppConfig.getInstance().getCoinName();
                    // With video "10" and coin name "C", mSex 1 gives "10C/分钟". Otherwise it gives
                    // "10C/分钟，", with a trailing comma that leads into tvCosts2, which is visible
                    // only in that case.
                    binding.tvCosts.setText(String.format("%s%s/分钟%s", video_normal, coinName, mSex == 1 ? "" : "，"));
                }
            }
        });
    }

    /**
     * 打开匹配窗口
     */
    private void openMatchWindow(int chatType) {
        // The chat type reaches the dialog through its arguments bundle under the "chatType" key;
        // this screen always passes 1.
        MatchDialogFragment fragment = new MatchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        fragment.setArguments(bundle);
        // The cast requires mContext to be an AbsActivity, since its fragment manager hosts the
        // dialog.
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MatchDialogFragment");
    }

    /**
     * 打开聊天的充值窗口
     */
    public void openChargeWindow() {
        if (mPayPresenter == null) {
            mPayPresenter = new PayPresenter((AbsActivity) mContext);
            mPayPresenter.setServiceNameAli("Charge.getAliOrder");
            mPayPresenter.setServiceNameWx("Charge.getWxOrder");
            mPayPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_COIN_URL);
            mPayPresenter.setPayCallback(new PayCallback() {
                @Override
                public void onSuccess() {
                    // The check guards the callback body against the field being null when the pay
                    // flow reports back.
                    if (mPayPresenter != null) {
                        mPayPresenter.checkPayResult();

                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }
        // A new dialog is shown on each call, but every one shares the same presenter and its
        // callback.
        ChatChargeDialogFragment fragment = new ChatChargeDialogFragment();
        fragment.setPayPresenter(mPayPresenter);
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "ChatChargeDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled by tag, and the animation is stopped, before the
        // superclass tears the activity down, so late replies do not update a dead binding.
        MainHttpUtil.cancel("matchCheck");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("GetMatchLog");
        binding.svgaImage.stopAnimation(true);
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        // Returning true selects white status bar handling in the base activity for this screen's
        // dark, animated header.
        return true;
    }
}
