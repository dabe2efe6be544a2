/*
 * Holds account balance data as plain strings: avatar, nickname, a parent value, three money
 * values and a withdraw rule text. The amounts stay as text, so any sum or comparison needs
 * parsing by the caller. A value never set reads as null.
 */
package com.lm.zhongzangky.mine.bean;

public class AccountBalanceBean {

    private String avatar;
    private String nickname;
    private String parent;
    /**
     * Kept as a String like the other amounts, so it keeps whatever decimal format it was set
     * with.
     */
    private String money;
    private String money_yesterday;
    private String money_history;
    private String user_withdraw_rule;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_yesterday() {
        return money_yesterday;
    }

    public void setMoney_yesterday(String money_yesterday) {
        this.money_yesterday = money_yesterday;
    }

    public String getMoney_history() {
        return money_history;
    }

    public void setMoney_history(String money_history) {
        this.money_history = money_history;
    }

    public String getUser_withdraw_rule() {
        return user_withdraw_rule;
    }

    public void setUser_withdraw_rule(String user_withdraw_rule) {
        this.user_withdraw_rule = user_withdraw_rule;
    }
}
