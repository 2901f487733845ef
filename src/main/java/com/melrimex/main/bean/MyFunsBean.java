/*
 * Three balances as strings with no logic; each stays null until set, and any arithmetic or
 * comparison on them has to parse the text first.
 */
package com.melrimex.main.bean;

/**
 * The user's balances: coin (diamonds), jb (gold coins) and votes (points).
 */
public class MyFunsBean {

    private String coin;
    private String jb;
    private String votes;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }
}
