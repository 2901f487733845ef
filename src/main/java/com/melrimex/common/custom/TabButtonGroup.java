/*
 * Two-way link between child views and pager pages, by index. A click turns the child's index into
 * the current page. A page change marks the child with that index as selected. Children must be
 * added before setViewPager, and in the same order as the pages.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tab buttons, its children, tied to a ViewPager: the child at the pager's current page
 * is checked (selected), and tapping a child shows its page.
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {

    private ViewPager mViewPager;

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            // Only the children present at this call get the click listener; children added later
            // do nothing on a tap.
            getChildAt(i).setOnClickListener(this);
        }
        // A listener is added on every call; none is removed, so calling this twice leaves two
        // listeners on the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setChecked(position);
            }
        });
        // Syncs the buttons with the page the pager already shows, because no page-change event
        // fires for it.
        setChecked(viewPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        if (mViewPager != null) {
            // The child's position in the row is used as the page index; false jumps to the page
            // without the scroll animation.
            mViewPager.setCurrentItem(indexOfChild(v), false);
        }
    }

    private void setChecked(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one child is selected for a position inside the row, and none for a position
            // outside it.
            getChildAt(i).setSelected(i == position);
        }
    }
}
