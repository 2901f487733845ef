/*
 * One row of the exchange history with every value kept as the string received, including the
 * amounts and the state.
 */
package com.melrimex.main.bean;

/**
 * One exchange into a cash account: the amount exchanged, the money it makes, the account, its
 * state (status "0" waiting, "1" paid, "2" refused) and its time.
 */
public class CashLogBean {

    private String id;
    /**
     * Both amount and money are text, so any sum or comparison of them has to parse them first.
     */
    private String amount;
    private String money;
    private String account;
    private String status;
    /**
     * Time text as received; this bean does no parsing or formatting.
     */
    private String addtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
