/*
 * Hosts one UserDynamicViewHolder in rootView for the toUid extra. The holder goes through the
 * usual steps in order: it is added to its parent, tied to the activity lifecycle, and then
 * loaded.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;
import com.melrimex.main.views.UserDynamicViewHolder;

/**
 * The dynamics of user toUid, shown as the dynamics page of the user's home shows them.
 */
public class MyDynamicActivity extends AbsActivity {

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, MyDynamicActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void main() {
        setTitle("动态");
        UserDynamicViewHolder dynamics = new UserDynamicViewHolder(mContext, findViewById(R.id.rootView),
                getIntent().getStringExtra("toUid"), 0, 0);
        dynamics.addToParent();
        dynamics.subscribeActivityLifeCycle();
        // loadData comes last, once the holder's view is in rootView and it follows the lifecycle.
        dynamics.loadData();
    }
}
