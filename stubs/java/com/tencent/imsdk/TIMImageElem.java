/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

/**
 * An image, by the path of its file (the stand-in keeps files where they are).
 */
public class TIMImageElem extends TIMElem {

    private String mPath;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
