/*
 * Stand-in for the ShanYan one-key sign-in SDK (see OneKeyLoginManager).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * The outcome of a one-key sign-in: code 1000 with {"token": ...}, else a failure code with
 * {"message": ...}.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
