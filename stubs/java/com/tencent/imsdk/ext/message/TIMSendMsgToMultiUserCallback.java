/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk.ext.message;

/**
 * The outcome of TIMManager.sendMessageToMultiUsers.
 */
public interface TIMSendMsgToMultiUserCallback {
    void onSuccess();

    void onError(int code, String desc, TIMBatchOprDetailInfo detailInfo);
}
