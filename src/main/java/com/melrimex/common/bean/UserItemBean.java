/*
 * Plain holder for one list entry's values. It is filled through setters and read through getters,
 * with no checks. An unset name, thumb or href stays null, an unset id is 0 and the switch state
 * starts as false.
 */
package com.melrimex.common.bean;

/**
 * One entry of the me tab's list: a page (href) or, by id, a screen or a switch.
 */
public class UserItemBean {

    private int id;
    private String name;
    private String thumb;
    private String href;
    /**
     * Checked state of the entry's switch, read and written only through the accessors below.
     */
    private boolean radioBtnChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public boolean isRadioBtnChecked() {
        return radioBtnChecked;
    }

    public void setRadioBtnChecked(boolean radioBtnChecked) {
        this.radioBtnChecked = radioBtnChecked;
    }
}
