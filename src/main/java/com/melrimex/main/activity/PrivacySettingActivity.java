/*
 * Privacy settings menu that sets its title and sends the two button taps to the
 * personal-recommendation and recommend-to-others screens. settingClick drops taps that
 * ClickUtil.canClick rejects and ignores any other view id.
 */
package com.melrimex.main.activity;

import android.content.Intent;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.main.R;

public class PrivacySettingActivity extends AbsActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void main() {
        super.main();

        setTitle(getString(R.string.privacy_setting));
    }

    public void settingClick(View v) {
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if ((id == R.id.btn_recommend_setting)) {
            startActivity(new Intent(mContext, PersonalRecommendSettingActivity.class));
        } else if ((id == R.id.btn_recommend_to_someone)) {
            startActivity(new Intent(mContext, RecommendToSomeoneSettingActivity.class));
        }
    }
}
