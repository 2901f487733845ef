/*
 * Holds the four strings of one marquee entry with no logic; num is text, so arithmetic on the
 * count has to parse it first, and any field stays null when it was never set.
 */
package com.melrimex.main.bean;

/**
 * The latest gift that the home tab's marquee announces: who sent how many of which gift to whom.
 */
public class GetnoticeBean {

    private String uid_name;
    private String liveuid_name;
    private String num;
    private String giftname;

    public String getUid_name() {
        return uid_name;
    }

    public void setUid_name(String uid_name) {
        this.uid_name = uid_name;
    }

    public String getLiveuid_name() {
        return liveuid_name;
    }

    public void setLiveuid_name(String liveuid_name) {
        this.liveuid_name = liveuid_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }
}
