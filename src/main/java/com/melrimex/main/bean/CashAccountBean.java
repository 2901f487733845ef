/*
 * Plain holder for one withdrawal account with every field a string, type included, so type is
 * compared against "1", "2" or "3" as text.
 */
package com.melrimex.main.bean;

/**
 * A cash account of the user: type 1 Alipay, 2 WeChat, 3 bank card (bank its name), the account
 * number and its holder's name.
 */
public class CashAccountBean {

    private String id;
    private String type;
    private String account;
    private String name;
    /**
     * Carries meaning only for type 3; nothing here clears it for the other types.
     */
    private String bank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
