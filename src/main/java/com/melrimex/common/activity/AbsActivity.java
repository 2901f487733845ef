/*
 * Fixes the order of every screen's start: content view, then the optional white status bar, then
 * the back button, then main(). By the time main() runs, the layout's views can already be found.
 * Subclasses override only the hooks they need. setTitle looks up titleView on each call and does
 * nothing when the layout lacks it.
 */
package com.melrimex.common.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melrimex.common.R;

/**
 * Base of the app's screens: sets the content (getLayoutView, else getLayoutId), wires the title
 * bar of view_title when the layout holds one (btn_back goes back, setTitle fills titleView), then
 * runs main().
 */
public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getLayoutView is asked first, so getLayoutId is consulted only when it returns null.
        View layoutView = getLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else {
            setContentView(getLayoutId());
        }
        // The light status bar flag exists only from Android M, so older devices keep their
        // default bar.
        if (isStatusBarWhite() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            // This replaces all system UI flags with the light status bar one alone.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        main();
    }

    protected abstract int getLayoutId();

    /**
     * The content view, when the screen makes its own (a binding's root); null to inflate
     * getLayoutId().
     */
    protected View getLayoutView() {
        return null;
    }

    protected void main() {
    }

    /**
     * A white status bar with dark icons.
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so the window's
     * own title stays unchanged.
     */
    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
