/*
 * Stand-in for the Alipay face-check SDK: see ZIMFacade.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    /**
     * The context is not read here.
     */
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
