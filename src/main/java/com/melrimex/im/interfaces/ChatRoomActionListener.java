/*
 * Declares the callbacks a chat-room screen raises for user actions, plus one getter for a parent
 * view.
 */
package com.melrimex.im.interfaces;

import android.view.ViewGroup;

public interface ChatRoomActionListener {
    ViewGroup getImageParentView();
    void onCloseClick();
    void onVideoChatClick();
    void onVoiceChatClick();
    void onGiftClick();
    /**
     * The int identifies which popup window type changed.
     */
    void onPopupWindowChanged(int popupWindowType);
    void onLocationClick();
    void onChooseImageClick();
    void onCameraClick();
    void onVoiceClick();
    void onVoiceInputClick();
}
