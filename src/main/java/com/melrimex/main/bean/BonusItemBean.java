/*
 * Two strings for one row of the sign-in week, the day number and the coin amount, both kept as
 * text; nothing here parses them.
 */
package com.melrimex.main.bean;

/**
 * One day of the sign-in week: its number and the coins it pays.
 */
public class BonusItemBean {

    private String day;
    private String coin;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
