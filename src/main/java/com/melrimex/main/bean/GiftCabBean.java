/*
 * Three strings for one received gift, its name, its icon and the count in total, all kept as
 * text, so a sum or a sort by count must parse total first.
 */
package com.melrimex.main.bean;

/**
 * A gift that a user received, and how many of it.
 */
public class GiftCabBean {

    private String giftname;
    private String gifticon;
    private String total;

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
