/*
 * Fills one card of an interest wall for a recommended user, showing a greeting with the name, the
 * sex icon, the age tinted by sex, an auth badge and a label. If the user has a video URL, that
 * URL is also shown as the cover and a UserHomeWallVideoViewHolder is created in the video
 * container. Only the card at position 0 starts playing on its own. The other play methods have no
 * effect until loadData has created the player, and the player's first-frame callback hides the
 * cover.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.common.views.AbsViewHolder;
import com.melrimex.main.R;
import com.melrimex.main.bean.RecommendUserBean;
import com.melrimex.main.databinding.ViewInterestWallBinding;

public class InterestWallViewHolder extends AbsViewHolder implements UserHomeWallVideoViewHolder.ActionListener{

    private ViewInterestWallBinding binding;
    /**
     * Fixed at construction; playback starts automatically only when this is 0.
     */
    private int mCurrentPos;
    private boolean mFristLoad; //是否是第一次加载
    private RecommendUserBean userBean;
    private UserHomeWallVideoViewHolder mVideoVh;//播放视频


    public InterestWallViewHolder(Context context, ViewGroup parentView, int pos) {
        super(context, parentView);
        mCurrentPos = pos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_interest_wall;
    }

    @Override
    protected View getLayoutView() {
        // The binding is created here, before init or loadData read it, and its root becomes the
        // holder's view.
        binding = ViewInterestWallBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void init() {
        mFristLoad = true;
    }

    public void loadData(RecommendUserBean userBean){
        // Data binds only once per holder, and a null bean is ignored without using up that single
        // load.
        if(!mFristLoad){
            return;
        }
        if(userBean==null){
            return;
        }
        this.userBean=userBean;
        mFristLoad=false;
        if(!TextUtils.isEmpty(userBean.getVideo_url())){
            //加封面
            ImgLoader.display(mContext,userBean.getVideo_url(),binding.ivAvatarSelected);
            //处理播放
            mVideoVh=new UserHomeWallVideoViewHolder(mContext,(ViewGroup) findViewById(R.id.video_container));
            // The player is attached, tied to the activity lifecycle and given this listener
            // before startPlay, so onFirstFrame can reach this card for the first frame.
            mVideoVh.addToParent();
            mVideoVh.subscribeActivityLifeCycle();
            mVideoVh.setActionListener(this);
            if(mCurrentPos==0){//当前第一个就播放
                mVideoVh.startPlay(userBean.getVideo_url());
            }
        }else{
            //只加显示头像
            ImgLoader.display(mContext,userBean.getAvatar(),binding.ivAvatarSelected);
        }

        binding.tvName.setText(String.format(WordUtil.getString(R.string.Hi),userBean.getUser_nickname()));
        // Non-numeric sex throws NumberFormatException. Sex 1 uses the man color and any other
        // value uses the woman color, so 2 and 0 both get font_woman.
        int sex = Integer.parseInt(userBean.getSex());
        binding.ivSex.setImageResource(CommonIconUtil.getSexIcon(sex));
        binding.tvYear.setTextColor(ContextCompat.getColor(mContext,sex==1 ? R.color.font_man : R.color.font_woman));
        binding.tvYear.setText(StringUtil.contact(userBean.getAge(), "\u5c81"));

        // Sex 2 reads isauthor_auth and every other sex reads isauth. The value 1 shows
        // home_item_zhen_ren and anything else shows icon_un_auth.
        int authStats = Integer.parseInt(sex==2?userBean.getIsauthor_auth():userBean.getIsauth());
        binding.ivAuth.setImageResource(authStats==1? R.mipmap.home_item_zhen_ren: R.mipmap.icon_un_auth);
        binding.tvTips.setText(userBean.getLabel());
    }


    /**
     * 停止播放 , 被动暂停
     */
    public void passivePause() {
        if (mVideoVh != null) {
            mVideoVh.stopPlay();
        }
    }

    public void passiveMute(boolean mute) {
        // A non-null userBean shows that loadData has run; mVideoVh exists only when that user had
        // a video URL.
        if (mVideoVh != null && userBean!=null) {
            mVideoVh.setMute(mute);
        }
    }

    /**
     * 开始播放 ,被动播放
     */
    public void startPlay() {
        if (mVideoVh != null && userBean!=null) {
            mVideoVh.startPlay(userBean.getVideo_url());
        }
    }

    /**
     * 被动恢复播放
     */
    public void passiveResume() {
        if (mVideoVh != null && userBean!=null) {
            // Resuming restarts from the stored URL, exactly like startPlay.
            mVideoVh.startPlay(userBean.getVideo_url());
        }
    }

    @Override
    public void onFirstFrame() {
        if (binding.ivAvatarSelected != null && binding.ivAvatarSelected.getVisibility() == View.VISIBLE) {
            // INVISIBLE hides the cover but keeps its space, and the check makes repeated
            // first-frame callbacks harmless.
            binding.ivAvatarSelected.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if(mVideoVh!=null) {
            // Playback stops before the base class tears the holder down.
            mVideoVh.stopPlay();
        }
        super.onDestroy();
    }
}
