/*
 * Shows the user's avatar, name and level progress for one of two level kinds, switched by tapping
 * tabType. Type 1 reads level, level_up and consumption with level_list; type 2 reads
 * level_anchor, anchor_level_up and votestotal with anchor_list. main wires the adapter and the
 * toggle, then starts two independent requests. getLevel stores mLevelBean and redraws whichever
 * kind type currently selects, while the toggle redraws from the stored bean without a new
 * request.
 */
package com.melrimex.main.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MineLevelAdapter;
import com.melrimex.main.bean.MineLevelBean;
import com.melrimex.main.databinding.ActivityMineLevelBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Locale;

public class MineLevelActivity extends AbsActivity {

    private ActivityMineLevelBinding binding;
    private int type = 1;//1 土豪    2 魅力

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_level;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMineLevelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        binding.rvLevelDesc.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineLevelAdapter();
        binding.rvLevelDesc.setAdapter(adapter);
        binding.tabType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    type = 2;
                    initMeili();
                } else {
                    type = 1;
                    initTuHao();
                }
            }
        });
        getBaseInfo();
        getLevel();
    }

    /**
     * Sets the images, titles and bar style for type 1, then replaces the description with the
     * real gap once mLevelBean is loaded. Example: level_up "5000" and consumption "3200.7" give
     * consumption 3200, a gap of 1800, and the bar at 3200 of 5000.
     */
    private void initTuHao() {
        binding.tabType.setImageResource(R.mipmap.tab_level_tuhao);
        binding.tvCurLevelDesc.setText(String.format(Locale.getDefault(), "距离%s%s级差%s钻石", "土豪", "9", "2000"));
        binding.llCard.setBackgroundResource(R.mipmap.bg_level_card_tuhao);
        binding.tvLevelDescTitle.setText("土豪等级对应累计获得表");
        binding.tvLevelDescLevel.setText("土豪等级");
        binding.pbLevel.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_progress_tuhao));
        if (mLevelBean != null) {
            binding.tvCurLevel.setText(mLevelBean.getLevel());
            // level_up must parse as an int and consumption as a number, otherwise parsing throws.
            int levelUp = Integer.parseInt(mLevelBean.getLevel_up());
            int consumption = (int) Double.parseDouble(mLevelBean.getConsumption());
            String levelname = mLevelBean.getNext_level().getLevelname();
            binding.tvCurLevelDesc.setText(String.format("距离%s%s差%s%s", "土豪", levelname, levelUp - consumption, "钻石"));
            binding.pbLevel.setMax(levelUp);
            binding.pbLevel.setProgress(consumption);
            adapter.setNewData(mLevelBean.getLevel_list());
        }
    }

    /**
     * Works like initTuHao for type 2, but votesTotal stays a double in the gap text. For example,
     * 5000 and "3200.5" print 1799.5, and 5000 and "3200" print 1800.0, while the bar is set to
     * the truncated 3200.
     */
    private void initMeili() {
        binding.tabType.setImageResource(R.mipmap.tab_level_meili);
        binding.tvCurLevelDesc.setText(String.format(Locale.getDefault(), "距离%s%s级差%s钻石", "魅力", "9", "2000"));
        binding.llCard.setBackgroundResource(R.mipmap.bg_level_card_meili);
        binding.tvLevelDescTitle.setText("魅力等级对应累计获得表");
        binding.tvLevelDescLevel.setText("魅力等级");
        binding.pbLevel.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_progress_meili));
        if (mLevelBean != null) {
            binding.tvCurLevel.setText(mLevelBean.getLevel_anchor());
            int levelUp = Integer.parseInt(mLevelBean.getAnchor_level_up());
            double votesTotal = Double.parseDouble(mLevelBean.getVotestotal());
            String levelname = mLevelBean.getNext_anchor().getLevelname();
            binding.tvCurLevelDesc.setText(String.format("距离%s%s差%s%s", "魅力", levelname, levelUp - votesTotal, "积分"));
            binding.pbLevel.setMax(levelUp);
            binding.pbLevel.setProgress((int) votesTotal);
            adapter.setNewData(mLevelBean.getAnchor_list());
        }
    }

    private MineLevelAdapter adapter;
    private MineLevelBean mLevelBean;

    private void getLevel() {
        MainHttpUtil.GetLevel(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 stores the bean. The current type then picks which view fills in, so
                // a toggle made while loading is kept.
                if (code == 0) {
                    mLevelBean = new Gson().fromJson(info[0], MineLevelBean.class);
                    if (type == 1) {
                        initTuHao();
                    } else {
                        initMeili();
                    }
                }
            }
        });
    }

    private void getBaseInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
            @Override
            public void callback(Object[] objects) {
                // objects[0] is cast to UserBean, and a null bean leaves the header unchanged. Sex
                // 1 picks the man icon as the error image; any other value picks the women icon.
                UserBean bean = ((UserBean) objects[0]);
                if (bean != null) {
                    ImgLoader.displayWithError(mContext, bean.getAvatarThumb(), binding.avatar, bean.getSex() == 1 ? R.mipmap.icon_man : R.mipmap.icon_women);
                    binding.tvName.setText(bean.getUserNiceName());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled by name before the base onDestroy runs.
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("GetLevel");
        super.onDestroy();
    }
}
