/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
