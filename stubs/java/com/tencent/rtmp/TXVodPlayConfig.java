/*
 * Stand-in for Tencent's TXVodPlayConfig (com.tencent.rtmp): the cache settings of a TXVodPlayer,
 * which caches nothing here.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setMaxCacheItems(int maxCacheItems) {
    }

    public void setCacheFolderPath(String path) {
    }
}
