/*
 * Two tricks work together. The page transformer undoes each page's horizontal offset and stacks
 * the pages vertically instead. swapXY maps each touch's y onto x, scaled to the view's size, so
 * the base pager's horizontal drag logic follows vertical finger motion. Over-scroll glow is
 * turned off.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that pages up and down: its pages are moved from the side to below one another, and
 * a vertical drag is handed to the pager as a horizontal one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is the page's offset in pages. The X translation cancels the pager's
                // own sideways placement, and the Y translation puts the page that many heights
                // below; position -1 sits one full height above.
                page.setTranslationX(-position * page.getWidth());
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Swaps the axes and scales each one to the other's range. On a 400×800 view, a touch at
        // (100, 400) becomes (400/800×400, 100/400×800) = (200, 200). The event object itself is
        // changed.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swaps the axes back after the check. Because the mapping undoes itself, children that
        // get this event see the original coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
