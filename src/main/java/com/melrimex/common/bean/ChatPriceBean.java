/*
 * The coin is kept as the server's text and never parsed here; CommonAppConfig hands out lists of
 * these from ConfigBean.
 */
package com.melrimex.common.bean;

/**
 * One price per minute that a user may ask for calls.
 */
public class ChatPriceBean {

    private String coin;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
