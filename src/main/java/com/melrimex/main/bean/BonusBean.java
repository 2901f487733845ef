/*
 * Plain holder for the sign-in response; the switch, the day flag and the coin balance are strings
 * while count_day alone is an int, so bonus_switch and bonus_day are compared as text such as "0".
 */
package com.melrimex.main.bean;

import java.util.List;

/**
 * The daily sign-in as the server tells it: the user's coins, whether sign-in is on
 * (bonus_switch "0" is off), bonus_day "0" when today is signed already, the days signed in a row
 * and the seven days' bonuses.
 */
public class BonusBean {

    private String coin;
    private String bonus_switch;
    private String bonus_day;
    /**
     * Reads 0 when never set, unlike the string fields, which stay null.
     */
    private int count_day;
    /**
     * The week's rows, one BonusItemBean per day; null until set.
     */
    private List<BonusItemBean> bonus_list;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getBonus_switch() {
        return bonus_switch;
    }

    public void setBonus_switch(String bonus_switch) {
        this.bonus_switch = bonus_switch;
    }

    public String getBonus_day() {
        return bonus_day;
    }

    public void setBonus_day(String bonus_day) {
        this.bonus_day = bonus_day;
    }

    public int getCount_day() {
        return count_day;
    }

    public void setCount_day(int count_day) {
        this.count_day = count_day;
    }

    public List<BonusItemBean> getBonus_list() {
        return bonus_list;
    }

    public void setBonus_list(List<BonusItemBean> bonus_list) {
        this.bonus_list = bonus_list;
    }
}
