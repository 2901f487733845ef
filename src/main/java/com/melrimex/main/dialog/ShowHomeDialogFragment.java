/*
 * Full-screen dialog that hosts a user home page built by UserHomeFirst2ViewHolder inside fl_root.
 * onActivityCreated reads the target toUid and list position from the arguments, then attaches the
 * holder, subscribes it to the activity lifecycle and loads its data. onDestroy pauses the
 * holder's video, detaches it and then notifies the optional dismiss listener.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.main.R;
import com.melrimex.main.views.UserHomeFirst2ViewHolder;

public class ShowHomeDialogFragment extends AbsDialogFragment {
    private FrameLayout mRoot;
    private UserHomeFirst2ViewHolder homeFirst2ViewHolder;
    private ShowHomeDialogFragment.IOnDialogDismissListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_home;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        // A dim amount of 1.0 fully darkens everything behind the window.
        window.setDimAmount(1.0f);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle mBundle = getArguments();
        // Without arguments no holder is created; onDestroy then skips the holder cleanup but
        // still calls the listener.
        if (mBundle == null) return;
        String toUid = mBundle.getString("toUid");
        int position = mBundle.getInt("position", 0);

        mRoot = (FrameLayout) findViewById(R.id.fl_root);
        homeFirst2ViewHolder = new UserHomeFirst2ViewHolder(mContext, mRoot, toUid, position, this);
        homeFirst2ViewHolder.addToParent();
        homeFirst2ViewHolder.subscribeActivityLifeCycle();
        homeFirst2ViewHolder.loadData();
    }

    /**
     * 隐藏状态栏导航栏，全屏沉浸式显示
     */
    private void hideBar(Window window) {
        View decorView = window.getDecorView();
        // At first only the navigation bar is hidden.
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);

        // Whenever the system UI visibility changes, for example when a swipe reveals the bars,
        // the full immersive-sticky flag set is applied again so the bars hide once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int option) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(homeFirst2ViewHolder!=null) {
            // The video is paused before the view is removed, and the holder reference is cleared
            // afterwards.
            homeFirst2ViewHolder.setVideoPause(true);
            homeFirst2ViewHolder.removeFromParent();
        }
        homeFirst2ViewHolder = null;
        // The listener is told only after the holder has been torn down.
        if(mListener!=null){
            mListener.onDismiss();
        }
    }


    /**
     * Optional; stored here and read once in onDestroy.
     */
    public void setOnDialogDismissListener(IOnDialogDismissListener listener) {
        mListener = listener;
    }

    public interface IOnDialogDismissListener {
        void onDismiss();
    }


}
