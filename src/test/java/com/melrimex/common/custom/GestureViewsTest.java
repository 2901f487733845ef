/*
 * Feeds built touch streams to VerticalViewPager and ZoomView and checks the page or scale that
 * results. layOut first gives each view a fixed size, because the gestures are placed in pixels
 * inside it. drag and pinch share one down time and move a clock forward with each step, and pinch
 * builds its multi-pointer events through twoFingers, centred on (500, 500) of the 1000 by 1000
 * zoom view.
 */
package com.melrimex.common.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.melrimex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The views that fingers move: the vertical pager and the zooming image.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureViewsTest {

    /**
     * Views are built in this themed context so that AppTheme attributes resolve.
     */
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Every event in a test uses this down time, and each gesture's event times count forward from
     * it.
     */
    private final long mDownTime = SystemClock.uptimeMillis();

    @Test
    public void verticalPagerPagesOnAnUpwardDragAndNotOnASidewaysOne() {
        // A pager makes its pages only once it is in a window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        VerticalViewPager pager = new VerticalViewPager(activity, null);
        pager.setAdapter(TabViewsTest.pages(3));
        activity.setContentView(pager);
        // The pager is measured and laid out at 400 by 800 by hand, so the drags below land inside
        // it.
        layOut(pager, 400, 800);

        // The drag runs from y 700 to y 100, which is 600 px up over 500 ms, and moves the pager
        // to page 1.
        drag(pager, 200, 700, 200, 100);
        assertEquals(1, pager.getCurrentItem());

        // The drag runs from x 350 to x 50 with no vertical travel, so the page stays at 1.
        drag(pager, 350, 400, 50, 400);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void twoFingersZoomTheImageUpToFourTimes() {
        ZoomView zoomView = new ZoomView(mContext, null);
        layOut(zoomView, 1000, 1000);

        // A span of 300 to 500 widens the finger distance by about 1.67 times, and the assert
        // brackets the scale between 1.2 and 2.
        pinch(zoomView, 300, 500);
        assertTrue(zoomView.getScaleX() > 1.2f && zoomView.getScaleX() < 2f);

        // A span of 100 to 900 spreads the fingers ninefold. On top of the earlier scale that goes
        // far past 4, so the result shows the cap at exactly 4 on both axes.
        pinch(zoomView, 100, 900);
        assertEquals(4f, zoomView.getScaleX(), 0.001f);
        assertEquals(4f, zoomView.getScaleY(), 0.001f);
    }

    /**
     * EXACTLY specs make the view take exactly width by height, and layout then places it at the
     * origin.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** One finger from (x0, y0) to (x1, y1) in ten slow steps. */
    private void drag(View view, float x0, float y0, float x1, float y1) {
        long t = mDownTime;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Move i sits at x0 + (x1 - x0) * i / 10, so the tenth move lands on the end point. Steps
        // are 50 ms apart, for a 500 ms drag, and UP follows 50 ms later.
        for (int i = 1; i <= 10; i++) {
            t += 50;
            view.dispatchTouchEvent(MotionEvent.obtain(mDownTime, t, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(mDownTime, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Two fingers on a horizontal line through the middle, moving apart from span0 to span1. */
    private void pinch(View view, float span0, float span1) {
        long t = mDownTime;
        view.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_DOWN, span0, 1));
        // Pointer 0 goes down first, then pointer 1 joins with its index shifted into the action.
        view.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), span0, 2));
        for (int i = 1; i <= 10; i++) {
            t += 20;
            // Each move widens the span by a tenth of span1 - span0, 20 ms apart.
            view.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, span0 + (span1 - span0) * i / 10, 2));
        }
        // The fingers lift in reverse order: pointer 1 first, then the last finger with a plain
        // ACTION_UP.
        view.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), span1, 2));
        view.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_UP, span1, 1));
    }

    /**
     * Builds an event with count pointers at y 500, placed symmetrically about x 500. For example,
     * span 300 puts pointer 0 at 350 and pointer 1 at 650, and with count 1 only pointer 0 exists,
     * at the left position.
     */
    private MotionEvent twoFingers(long time, int action, float span, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 500 + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = 500;
        }
        // The trailing arguments set metaState, buttonState, x and y precision of 1, deviceId,
        // edgeFlags, source and flags.
        return MotionEvent.obtain(mDownTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
