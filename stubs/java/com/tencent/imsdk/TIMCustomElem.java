/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

/**
 * Data of the app's own, which the IM only carries.
 */
public class TIMCustomElem extends TIMElem {

    private byte[] mData;

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        mData = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
