/*
 * Matched by exact level number in CommonAppConfig.findLevel, which returns the whole bean, so
 * callers reach thumb from a level number.
 */
package com.melrimex.common.bean;

/**
 * One level of the config's user or anchor level table, with its badge.
 */
public class LevelBean {

    private int level;
    private String thumb;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
