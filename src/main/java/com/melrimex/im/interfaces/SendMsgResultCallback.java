/*
 * Single-method callback reporting whether a message send succeeded.
 */
package com.melrimex.im.interfaces;

public interface SendMsgResultCallback {
    void onSendFinish(boolean succ);
}
