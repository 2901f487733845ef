/*
 * Pairs a height-change callback with a query that the notifier can call to read the listener's
 * own shown state for the soft input.
 */
package com.melrimex.common.interfaces;

/**
 * Told by KeyBoardHeightUtil when the soft keyboard opens, closes or changes height.
 */
public interface KeyBoardHeightChangeListener {

    /**
     * @param visibleHeight  the height of the window part that the keyboard leaves visible
     * @param keyboardHeight the keyboard's height, 0 when it is closed
     */
    void onKeyBoardHeightChanged(int visibleHeight, int keyboardHeight);

    boolean isSoftInputShowed();
}
