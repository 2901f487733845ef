/*
 * One of these runs on the main thread once Alipay's PayTask returns.
 */
package com.melrimex.common.pay;

/**
 * What became of a payment that PayPresenter started.
 */
public interface PayCallback {

    void onSuccess();

    void onFailed();
}
