/*
 * A RatioImageView whose only added behavior is setChecked, which swaps between a fixed bonus icon
 * and no image; the three constructors just pass through to the parent.
 */
package com.melrimex.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.melrimex.common.custom.RatioImageView;
import com.melrimex.main.R;

public class BonusItemView extends RatioImageView {
    public BonusItemView(Context context) {
        super(context);
    }

    public BonusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BonusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unchecked clears the drawable instead of showing an alternate icon, leaving just the
     * background.
     */
    public void setChecked(boolean checked){
        if(checked){
            setImageResource(R.mipmap.icon_bonus_1);
        }else {
            setImageDrawable(null);
        }
    }
}
