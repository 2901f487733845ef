/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

/**
 * One part of a message.
 */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
