/*
 * Hosts SubcribeAudViewHolder in the container view under a fixed title; the holder supplies the
 * list and its data.
 */
package com.melrimex.main.activity;

import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivitySubcribeAudBinding;
import com.melrimex.main.views.SubcribeAudViewHolder;

/**
 * The bookings of a user who is not an authenticated host: those whom the user booked a call with.
 */
public class SubcribeAudActivity extends AbsActivity {

    private ActivitySubcribeAudBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subcribe_aud;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySubcribeAudBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.chat_subcribe_me_2));
        // The holder is added to the container and tied to this activity's lifecycle, and only
        // then told to load its data.
        SubcribeAudViewHolder holder = new SubcribeAudViewHolder(mContext, binding.container);
        holder.addToParent();
        holder.subscribeActivityLifeCycle();
        holder.loadData();
    }
}
