/*
 * Stand-in for RangeSeekBar's listener (com.jaygoo.widget); see RangeSeekBar.
 */
package com.jaygoo.widget;

/**
 * Has only onRangeChanged; the library's listener also reports the start and stop of tracking,
 * which never happen here.
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
