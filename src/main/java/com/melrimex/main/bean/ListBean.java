/*
 * Adds to UserBean only totalcoin, kept as text, so ranking or summing by it needs parsing first.
 */
package com.melrimex.main.bean;

import com.melrimex.common.bean.UserBean;

/**
 * A user on a rank list with totalcoin, the diamonds spent or the points earned in the period.
 */
public class ListBean extends UserBean {

    private String totalcoin;

    public String getTotalcoin() {
        return totalcoin;
    }

    public void setTotalcoin(String totalcoin) {
        this.totalcoin = totalcoin;
    }
}
