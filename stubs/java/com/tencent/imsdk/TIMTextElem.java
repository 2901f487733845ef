/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private String mText;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
