/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Image, Sound, Location, Custom
}
