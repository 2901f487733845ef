/*
 * Shows a RecyclerView list of the user's voice clips, one row per clip with its title, length and
 * an animated play icon. Tapping a row's voice area runs a small state machine around one current
 * clip: the first tap plays it, tapping the same clip toggles pause and resume, and tapping
 * another clip stops the current one and plays the new one. The audio work itself is handed to
 * VoiceActionListener. Play state is kept on the beans and redrawn by rebinding the changed row. A
 * long press confirms, deletes the clip on the server and removes the row, and after an idle
 * scroll the current clip is stopped if its view has moved above the top offset.
 */
package com.melrimex.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.MyVoiceBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MyVoiceAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private OnItemClickListener<MyVoiceBean> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private List<MyVoiceBean> mList;
    private MyVoiceBean mCurVoiceBean;//当前播放的语音
    private View mCurVoiceView;//当前播放语音的view
    private int mTopHeight;//顶部距离的高度
    private int mHalfVoicePlayViewHeight;//语音播放控件高度的一半
    private boolean mFirstPlay=true;//首次播放语音
    private VoiceActionListener mActionListener;


    public MyVoiceAdapter(Context context,int topHeight) {
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the row's bean, set in setData on every bind.
                MyVoiceBean bean= (MyVoiceBean) v.getTag();
                // No clip has been touched yet, so this one becomes current and starts playing.
                if (mCurVoiceBean==null){
                    ViewGroup linearLayout= (ViewGroup) v;
                    // The second child of the voice area is taken as the length TextView and
                    // passed to the listener along with the bean.
                    TextView textView= (TextView) linearLayout.getChildAt(1);
                    bean.setVoicePlaying(true);
                    mCurVoiceBean=bean;
                    mCurVoiceView=v;
                    if (mActionListener!=null){
                        mActionListener.onVoicePlay(bean,textView);
                    }
                }else if (mCurVoiceBean.getId().equals(bean.getId())){
                    if (bean.isVoicePlaying()){
                        bean.setVoicePlaying(false);
                        if (mActionListener!=null){
                            mActionListener.onVoicePause(mCurVoiceBean);
                        }
                    }else{
                        bean.setVoicePlaying(true);
                        if (mActionListener!=null){
                            mActionListener.onVoiceResume(mCurVoiceBean);
                        }
                    }
                }else{
                    ViewGroup linearLayout= (ViewGroup) v;
                    TextView textView= (TextView) linearLayout.getChildAt(1);

                    // The old row is reset only if it was still playing, but the listener is told
                    // to stop it in either case.
                    if (mCurVoiceBean.isVoicePlaying()){
                        mCurVoiceBean.setVoicePlaying(false);
                        notifyItemChanged(mCurVoiceBean.getPosition(),"payload");
                    }
                    if (mActionListener!=null){
                        mActionListener.onVoiceStop(mCurVoiceBean);
                    }
                    if (mActionListener!=null){
                        mActionListener.onVoicePlay(bean,textView);
                    }
                    bean.setVoicePlaying(true);
                    mCurVoiceBean=bean;
                    mCurVoiceView=v;
                }
                // Rebinds the tapped row so its animation follows the new flag; the position is
                // the one stored on the bean by setData.
                notifyItemChanged(bean.getPosition(),"payload");
            }
        };
        mOnLongClickListener=new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The tag on the item view is the position written at bind time; this position is
                // later used to remove the row.
                final int position= (int) v.getTag();
                final MyVoiceBean bean=mList.get(position);
                DialogUitl.showSimpleDialog(context, "是否删除这条语音？", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        MainHttpUtil.delHelloVoice(bean.getId(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Only code 0 removes the row, but the server message is shown as
                                // a toast whatever the code.
                                if (code==0){
                                    mList.remove(position);
                                    notifyDataSetChanged();
                                }
                                ToastUtil.show(msg);
                            }
                        });

                    }
                });
                return false;
            }
        };
        mTopHeight=topHeight;
        // Half the play control's height, taken as 44dp, converted to pixels; on a density of 2
        // this is 44px.
        mHalfVoicePlayViewHeight= DpUtil.dp2px(22);
    }

    public void setOnItemClickListener(OnItemClickListener<MyVoiceBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's list. The
     * current clip fields are not reset here.
     */
    public void setList(List<MyVoiceBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.adapter_voice_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Only Vh holders are created, so this check always passes for rows from this adapter.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i),i);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE)
                    voiceCheck();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mFirstPlay)
                    mFirstPlay=false;
            }
        });
    }

    /**
     * Runs when scrolling settles. It stops the current clip once the middle of its voice view has
     * scrolled above the top offset.
     */
    private void voiceCheck() {
        if (mCurVoiceView != null && mCurVoiceBean != null) {
            int loc[]=new int[2];
            mCurVoiceView.getLocationOnScreen(loc);
            // With loc[1]=100, mTopHeight=200 and a half height of 44, the sum is 100-200+44=-56,
            // so the clip is stopped. mCurVoiceBean stays set.
            if (loc[1]-mTopHeight+mHalfVoicePlayViewHeight<0){
                mCurVoiceBean.setVoicePlaying(false);
                if (mActionListener!=null)
                    mActionListener.onVoiceStop(mCurVoiceBean);
                notifyItemChanged(mCurVoiceBean.getPosition(),"payload");
            }

        }
    }


   /**
    * Does nothing if no clip has been played or the current clip is paused. Otherwise it marks the
    * clip stopped, tells the listener and resets that row's animation.
    */
   public void stopVoiceAnim() {
       if (mCurVoiceBean==null)
           return;
       if (mCurVoiceBean.isVoicePlaying()){
           mCurVoiceBean.setVoicePlaying(false);
           if (mActionListener!=null)
               mActionListener.onVoiceStop(mCurVoiceBean);
           notifyItemChanged(mCurVoiceBean.getPosition(),"payload");
       }
   }

    public void setActionListener(VoiceActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * One row holder. Its views share the adapter's listeners, which find the row's data through
     * the tags set in setData.
     */
    class Vh extends RecyclerView.ViewHolder{
        TextView voice_time,name,status;
        ImageView mIvPlay;
        LinearLayout mVoiceView;
        private AnimationDrawable mAnimationDrawable;

        public Vh(View view){
            super(view);
            voice_time=view.findViewById(R.id.voice_time);
            name=view.findViewById(R.id.name);
            status=view.findViewById(R.id.status);
            mVoiceView=view.findViewById(R.id.voice_view);
            mIvPlay=view.findViewById(R.id.voice_play);
            // The cast needs the play image's drawable to be an AnimationDrawable. A null drawable
            // is allowed and simply skips the animation calls below.
            mAnimationDrawable=(AnimationDrawable) mIvPlay.getDrawable();
            mVoiceView.setOnClickListener(mOnClickListener);
            view.setOnLongClickListener(mOnLongClickListener);

        }

        void setData(MyVoiceBean bean,int position){
            mVoiceView.setTag(bean);
            itemView.setTag(position);
            // Stores the bind position on the bean so the click and scroll handlers can refresh
            // this exact row.
            bean.setPosition(position);
            name.setText(bean.getTitle());
            voice_time.setText(bean.getVoice_length());
            if(bean.isVoicePlaying()){
                if (mAnimationDrawable!=null) {
                    mAnimationDrawable.start();
                }
            }
            else {
                if (mAnimationDrawable!=null) {
                    // Shows the first frame before stopping, so an idle row always displays the
                    // same resting icon.
                    mAnimationDrawable.selectDrawable(0);
                    mAnimationDrawable.stop();
                }
            }
        }
    }

    /**
     * Callbacks for the audio work. onVoicePlay receives the row's length view, pause and resume
     * apply to the current clip, and stop is sent when switching clips, when the clip scrolls
     * away, or from stopVoiceAnim.
     */
    public interface VoiceActionListener{

        void onVoicePause(MyVoiceBean voice);

        void onVoiceResume(MyVoiceBean voice);

        void onVoicePlay(MyVoiceBean voice, TextView time);

        void onVoiceStop(MyVoiceBean voice);
    }
}
