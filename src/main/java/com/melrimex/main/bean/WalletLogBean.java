/*
 * Holds one wallet log row as raw strings: action code and description, time, and amounts.
 * setTotalcoin also writes votes, so the two amount fields stay equal unless setVotes is called
 * afterwards.
 */
package com.melrimex.main.bean;

public class WalletLogBean {

    private String action;
    private String addtime;
    private String action_desc;
    private String totalcoin;
    private String votes;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction_desc() {
        return action_desc;
    }

    public void setAction_desc(String action_desc) {
        this.action_desc = action_desc;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getTotalcoin() {
        return totalcoin;
    }

    public void setTotalcoin(String totalcoin) {
        this.totalcoin = totalcoin;
        // Order matters: a setVotes made before this call is overwritten, and one made after it
        // wins.
        setVotes(totalcoin);
    }
}
