/*
 * Stand-in for the ShanYan one-key sign-in SDK (see OneKeyLoginManager).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Whether the sign-in could start: code 1000, else a failure code with {"message": ...}.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
