/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk.ext.message;

/**
 * The detail of a failed send to many users (the app reads none of it).
 */
public class TIMBatchOprDetailInfo {
}
