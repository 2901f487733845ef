/*
 * Fills a user's profile detail tab from the JSON object that the hosting UserHomeNewActivity
 * holds, and pages that user's evaluations into a refresh list below it. init finds every detail
 * view inside the header view that UserHomeDetailAdapter supplies, wires the click handlers and
 * installs the refresh view's data helper. loadData then fills the text fields, tag groups, badge
 * icons, hobby lines and gift grid, and only then calls initData to start the evaluation list.
 * onClick opens the impression, gift cabinet or dynamics screens, or pays for the hidden contact
 * code after a confirm dialog. mToUid, vxCode and vxPrice are shared between loading and clicking,
 * and one span builder is reused for every colored row.
 */
package com.melrimex.main.views;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.GiftCabActivity;
import com.melrimex.main.activity.MyDynamicActivity;
import com.melrimex.main.activity.UserHomeNewActivity;
import com.melrimex.main.adapter.GiftCabAdapter;
import com.melrimex.main.adapter.UserHomeDetailAdapter;
import com.melrimex.main.bean.GiftCabBean;
import com.melrimex.main.bean.UserEvaBean;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.one.bean.ImpressBean;
import com.melrimex.one.custom.ImpressGroup;
import com.melrimex.one.http.OneHttpUtil;
import com.melrimex.one.views.AbsUserHomeViewHolder;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Profile detail page for one user; the views are looked up in the adapter's header, so they
 * scroll together with the evaluation rows.
 */
public class UserHomeDetailViewHolder extends AbsUserHomeViewHolder implements View.OnClickListener {

    private TextView mSign;
    private ImpressGroup mUserImpressGroup;
    private TextView mOnLine;
    private TextView mLintenRate;
    private TextView mHeight;
    private TextView mWeight;
    private TextView mCity;
    private TextView mStar;
    private TextView mGiftCount;
    private TextView mGoodNum;
    private TextView mBadNum;
    private RecyclerView mGiftRecyclerView;
    /**
     * Created once on first use by createColorString and then applied to every colored row.
     */
    private ForegroundColorSpan mColorSpan;
    /**
     * One builder reused by every createColorString call; it is cleared at the start of each call.
     */
    private SpannableStringBuilder mBuilder;
    private UserHomeDetailAdapter mUserHomeDetailAdapter;

    private ImpressGroup mAnchorImpressGroup;
    private ImpressGroup mAnchorDatingGroup;
    private ImpressGroup mAnchorFeelingsGroup;
    private View mNoImpress;
    private View mNoGift;
    /**
     * Target user's id: it is sent with each evaluation page request and the payment request, and
     * passed to the screens opened from onClick.
     */
    private String mToUid;
    private TextView mIntro;
    private TextView mContact;
    private TextView mObtain;
    private RelativeLayout btn_dongtai;
    private TextView dongtai;
    /**
     * Cached from the user object in loadData so onClick can show the price in the dialog and
     * reveal the code after a successful payment without reading the JSON again.
     */
    private String vxCode, vxPrice;
    private CommonRefreshView mRefreshView;


    private TextView tvSport, tvMusic, tvFood, tvMovie, tvBook; // 标签

    public UserHomeDetailViewHolder(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        // Only the first argument is read, and it is cast to String, so a first argument of any
        // other type throws ClassCastException.
        mToUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_detail;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(0);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        UserHomeDetailAdapter adapter = new UserHomeDetailAdapter(mContext);
        mUserHomeDetailAdapter = adapter;
        // All detail views below come from this header, not from the holder's own layout, so they
        // must be looked up only after the adapter has been created.
        View headView = mUserHomeDetailAdapter.getHeadView();
        mRefreshView.setRecyclerViewAdapter(mUserHomeDetailAdapter);
        meili = headView.findViewById(R.id.meili);
        haoqi = headView.findViewById(R.id.haoqi);

        zhenren = headView.findViewById(R.id.zhenren);
        shiming = headView.findViewById(R.id.shiming);
        yuyin = headView.findViewById(R.id.yuyin);
        gexing = headView.findViewById(R.id.gexing);

        mTvZhenren = headView.findViewById(R.id.tv_zhenren);
        mTvShiming = headView.findViewById(R.id.tv_shiming);
        mTvYuyin = headView.findViewById(R.id.tv_yuyin);


        mContact = headView.findViewById(R.id.contact);
        btn_dongtai = headView.findViewById(R.id.btn_dongtai);
        mObtain = headView.findViewById(R.id.obtain);
        btn_dongtai.setOnClickListener(this);
        mObtain.setOnClickListener(this);
        mIntro = headView.findViewById(R.id.intro);
        mSign = headView.findViewById(R.id.sign);
        mAnchorImpressGroup = headView.findViewById(R.id.anchor_impress_group);
        mAnchorDatingGroup = headView.findViewById(R.id.anchor_dating_group);
        mAnchorFeelingsGroup = headView.findViewById(R.id.anchor_feelings_group);
        dongtai = headView.findViewById(R.id.dongtai);
        mUserImpressGroup = headView.findViewById(R.id.user_impress_group);
        mOnLine = headView.findViewById(R.id.on_line);
        mLintenRate = headView.findViewById(R.id.listen_rate);
        mHeight = headView.findViewById(R.id.height);
        mWeight = headView.findViewById(R.id.weight);
        mCity = headView.findViewById(R.id.city);
        mStar = headView.findViewById(R.id.star);
        mGiftCount = headView.findViewById(R.id.gift_count);
        mGoodNum = headView.findViewById(R.id.good_num);
        mBadNum = headView.findViewById(R.id.bad_num);
        mNoGift = headView.findViewById(R.id.no_gift);
        mGiftRecyclerView = headView.findViewById(R.id.gift_recyclerView);
        mGiftRecyclerView.setHasFixedSize(true);
        // Five columns, so for example 12 gifts are laid out as rows of 5, 5 and 2.
        mGiftRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        mNoImpress = headView.findViewById(R.id.no_user_impress);
        tvSport = headView.findViewById(R.id.tv_sport);
        tvMusic = headView.findViewById(R.id.tv_music);
        tvFood = headView.findViewById(R.id.tv_food);
        tvMovie = headView.findViewById(R.id.tv_movie);
        tvBook = headView.findViewById(R.id.tv_book);

        headView.findViewById(R.id.btn_user_impress).setOnClickListener(this);
        headView.findViewById(R.id.btn_gift_cab).setOnClickListener(this);
        // The helper's loadData asks OneHttpUtil for page p of the target user's evaluations, and
        // processData turns the info strings into UserEvaBean objects.
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserEvaBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                OneHttpUtil.getUserEvaList(mToUid, p, callback);
            }

            @Override
            public List<UserEvaBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and separates them with ", ", so
                // info strings that are JSON objects become JSON array text; for example {"a":1}
                // and {"a":2} become [{"a":1}, {"a":2}], and an empty array becomes "[]", which
                // parses to an empty list.
                return JSON.parseArray(Arrays.toString(info), UserEvaBean.class);
            }

            @Override
            public RefreshAdapter<UserEvaBean> getAdapter() {
                return null;
            }

            @Override
            public void onRefreshSuccess(List<UserEvaBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UserEvaBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    private ImageView zhenren, shiming, yuyin, gexing;
    private TextView meili, haoqi;
    private TextView mTvZhenren, mTvShiming, mTvYuyin;


    @Override
    public void loadData() {
        // The holder reads its data from the host activity, so it only works when mContext is a
        // UserHomeNewActivity; any other context throws ClassCastException.
        JSONObject userObj = ((UserHomeNewActivity) mContext).getUserObj();
        if (userObj == null) {
            return;
        }
        // Once the first load has passed, later calls return here and leave the views unchanged.
        if (!isFirstLoadData()) {
            return;
        }
        String signature = userObj.getString("signature");
        if (mIntro != null && !TextUtils.isEmpty(signature)) {
            mIntro.setText(signature);
        } else {
            mIntro.setText("暂无");
        }
        if (dongtai != null)dongtai.setText("动态（" + userObj.getString("dynamics_total") + "）");
        if (mSign != null)mSign.setText(userObj.getString("signature"));
        vxCode = userObj.getString("weixin");
        vxPrice = userObj.getString("weixin_price");

        // There are three cases: no weixin value shows a placeholder and hides the buy button;
        // can_see_weixin equal to 0 shows a masked code with the buy button; any other value shows
        // the code and hides the button.
        if (mContact != null){
            if (!TextUtils.isEmpty(userObj.getString("weixin"))){
                if (userObj.getInteger("can_see_weixin")==0){
                    mContact.setText("微信：********");
                    mObtain.setVisibility(View.VISIBLE);
                }else {
                    mContact.setText(MessageFormat.format("微信：{0}", vxCode));
                    mObtain.setVisibility(View.GONE);
                }
            }else {
                mContact.setText("未填写联系方式");
                mObtain.setVisibility(View.GONE);
            }
        }


        // Each tag group is filled from a JSON array stored as a string field of the user object.
        if (mAnchorImpressGroup != null) {
            List<ImpressBean> impressList = JSON.parseArray(userObj.getString("label_list"), ImpressBean.class);
            mAnchorImpressGroup.showData(impressList);
        }

        if (mAnchorDatingGroup != null) {
            List<ImpressBean> impressList = JSON.parseArray(userObj.getString("friendsaim_list"), ImpressBean.class);
            mAnchorDatingGroup.showData(impressList);
        }
        if (mAnchorFeelingsGroup != null) {
            List<ImpressBean> impressList = JSON.parseArray(userObj.getString("lovestatus_list"), ImpressBean.class);
            mAnchorFeelingsGroup.showData(impressList);
        }

        // Views change only when the list is non-empty; otherwise the empty-state view keeps the
        // visibility it had in the layout.
        List<ImpressBean> impressList = JSON.parseArray(userObj.getString("evaluate_list"), ImpressBean.class);
        if (impressList != null && impressList.size() > 0) {
            if (mNoImpress != null) {
                mNoImpress.setVisibility(View.INVISIBLE);
            }
            if (mUserImpressGroup != null) {
                mUserImpressGroup.showData(impressList);
            }
        }
        // Each row pairs a label string resource with the value of one user object key, and only
        // the value part is colored by createColorString.
        if (mOnLine != null) {
            mOnLine.setText(createColorString(WordUtil.getString(R.string.user_home_online), userObj.getString("city")));
        }
        if (mLintenRate != null) {
            mLintenRate.setText(createColorString(WordUtil.getString(R.string.user_home_listen_rate), userObj.getString("constellation")));
        }
        if (mHeight != null) {
            mHeight.setText(createColorString(WordUtil.getString(R.string.user_home_height), userObj.getString("height")));
        }
        if (mWeight != null) {
            mWeight.setText(createColorString(WordUtil.getString(R.string.user_home_weight), userObj.getString("weight")));
        }
        if (mCity != null) {
            mCity.setText(createColorString(WordUtil.getString(R.string.user_home_city), userObj.getString("work")));
        }
        if (mStar != null) {
            mStar.setText(createColorString(WordUtil.getString(R.string.user_home_star), userObj.getString("near_income")));
        }

        // Only the exact string "1" selects the first, verified icon and text; any other value
        // selects the second.
        if (zhenren != null)zhenren.setImageResource(userObj.getString("isauthor_auth").equals("1") ? R.mipmap.icon_home_zhubo1 : R.mipmap.icon_home_zhubo2);
        if (mTvZhenren != null)mTvZhenren.setText(userObj.getString("isauthor_auth").equals("1") ? "真人已认证" : "真人未认证");
        if (shiming != null)shiming.setImageResource(userObj.getString("isauth").equals("1") ? R.mipmap.icon_home_shiming1 : R.mipmap.icon_home_shiming2);
        if (mTvShiming != null)mTvShiming.setText(userObj.getString("isauth").equals("1") ? "实名已认证" : "实名未认证");
        if (yuyin != null)yuyin.setImageResource(userObj.getString("isvoice").equals("1") ? R.mipmap.icon_home_yuyin1 : R.mipmap.icon_home_yuyin2);
        if (mTvYuyin != null)mTvYuyin.setText(userObj.getString("isvoice").equals("1") ? "语音已签名" : "语音未签名");
        if (gexing != null)gexing.setImageResource(userObj.getString("isvideo").equals("1") ? R.mipmap.icon_home_shipin1 : R.mipmap.icon_home_shipin2);

        if (meili != null)meili.setText(userObj.getString("votestotal"));
        if (haoqi != null)haoqi.setText(userObj.getString("consumption"));

        if (mGiftCount != null) {
            mGiftCount.setText(userObj.getString("gift_total"));
        }
        if (mGoodNum != null) {
            mGoodNum.setText(userObj.getString("goodnums"));
        }
        if (mBadNum != null) {
            mBadNum.setText(userObj.getString("badnums"));
        }
        // The grid is shown and its adapter set only when at least one gift exists, so an empty or
        // missing list leaves the layout's default state.
        List<GiftCabBean> giftList = JSON.parseArray(userObj.getString("gift_list"), GiftCabBean.class);
        if (giftList != null && giftList.size() > 0) {
            if (mNoGift != null) {
                mNoGift.setVisibility(View.INVISIBLE);
            }
            if (mGiftRecyclerView != null) {
                mGiftRecyclerView.setVisibility(View.VISIBLE);
                GiftCabAdapter giftCabAdapter = new GiftCabAdapter(mContext, giftList);
                mGiftRecyclerView.setAdapter(giftCabAdapter);
            }
        }


        // Each hobby category is parsed into name items and joined into one line by getLabelStr.
        List<UserBean.HobbyItemBean> sportLabels = JSON.parseArray(userObj.getString("sports"), UserBean.HobbyItemBean.class);
        tvSport.setText(getLabelStr(sportLabels));
        List<UserBean.HobbyItemBean> musicLabels = JSON.parseArray(userObj.getString("music"), UserBean.HobbyItemBean.class);
        tvMusic.setText(getLabelStr(musicLabels));
        List<UserBean.HobbyItemBean> foodLabels = JSON.parseArray(userObj.getString("food"), UserBean.HobbyItemBean.class);
        tvFood.setText(getLabelStr(foodLabels));
        List<UserBean.HobbyItemBean> movieLabels = JSON.parseArray(userObj.getString("movie"), UserBean.HobbyItemBean.class);
        tvMovie.setText(getLabelStr(movieLabels));
        List<UserBean.HobbyItemBean> bookLabels = JSON.parseArray(userObj.getString("book"), UserBean.HobbyItemBean.class);
        tvBook.setText(getLabelStr(bookLabels));

        // The evaluation list is started only after the header has been filled, so the first page
        // loads below a completed header.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }


    /**
     * Joins the item names with commas and puts no comma before the first, for example names A, B
     * and C give "A,B,C"; if nothing was appended, it returns "无" instead of an empty string.
     */
    private String getLabelStr(List<UserBean.HobbyItemBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        // a missing field parses to null and is shown like an empty list
        if (list != null) {
            for (UserBean.HobbyItemBean hobbyItemBean : list) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(hobbyItemBean.getName());
                } else {
                    stringBuilder.append(",").append(hobbyItemBean.getName());
                }
            }
        }
        return stringBuilder.length() == 0 ? "无" : stringBuilder.toString();
    }

    /**
     * Builds label plus value in the shared builder, coloring only the value: for a label of
     * length 4 and a value of length 3 the span runs from 4 to 7, and a null label gives an empty
     * prefix with the span starting at 0. A null value adds nothing, so the span is empty. The
     * same builder is returned on every call, so callers pass it straight to setText before the
     * next call clears it.
     */
    private SpannableStringBuilder createColorString(String s1, String s2) {
        if (mBuilder == null) {
            mBuilder = new SpannableStringBuilder();
        } else {
            // The old contents are deleted in place so one builder serves every row.
            mBuilder.delete(0, mBuilder.length());
        }
        if (mColorSpan == null) {
            mColorSpan = new ForegroundColorSpan(0xff323232);
        }
        mBuilder.append(s1 == null ? "" : s1).append(s2 == null ? "" : s2);
        // Exclusive on both ends, so text later inserted at either edge of the value is not
        // colored by this span.
        mBuilder.setSpan(mColorSpan, s1 == null ? 0 : s1.length(), mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mBuilder;
    }

    @Override
    public void onDestroy() {
        // Cancels any pending evaluation page request by its tag before the base teardown runs.
        OneHttpUtil.cancel("getUserEvaList");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The click is ignored whenever ClickUtil.canClick returns false.
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_user_impress) {
            RouteUtil.forwardImpress(mToUid);
        }
        else if (i == R.id.btn_gift_cab) {
            GiftCabActivity.forward(mContext, mToUid);
        } else if (i == R.id.obtain) {
            // The dialog text shows the price cached in vxPrice; the payment request is sent only
            // from the confirm callback.
            DialogUitl.showSimpleDialog(mContext, true, "支付" + vxPrice + "云币查看", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    MainHttpUtil.getPayWeixin(mToUid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // A code of 0 means the payment succeeded: the code already cached in
                            // vxCode is shown and the buy button is hidden, matching the unlocked
                            // case in loadData; any other code shows the server's message in a
                            // toast and leaves the masked text in place.
                            if (code == 0) {
                                mContact.setText(MessageFormat.format("微信：{0}", vxCode));
                                mObtain.setVisibility(View.GONE);
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            });

        } else if (i == R.id.btn_dongtai) {
            // Opens the dynamics list of the user whose profile is shown, not the viewer's own
            // list.
            MyDynamicActivity.forward(mContext, mToUid);
        }
    }

}
