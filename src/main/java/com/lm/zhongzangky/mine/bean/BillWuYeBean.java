/*
 * Carries one bill's details as a flat set of values: fee_id, community and address, a status
 * code, a title and description, three money texts, an int show_exchange and three account fields.
 * status and show_exchange are ints and default to 0 when never set; every other field is a String
 * and defaults to null. The money values are text, so any arithmetic between money, coin_money and
 * leave_money must parse them first.
 */
package com.lm.zhongzangky.mine.bean;

public class BillWuYeBean {

    private String fee_id;
    private String community;
    private String address;
    /**
     * No meaning for the codes is defined here, and 0 is also what a bean reports when status was
     * never set.
     */
    private int status;
    private String title;
    private String desc;
    private String money;
    private String coin_money;
    private String leave_money;
    /**
     * Read as a plain int; the bean does not limit it to any range.
     */
    private int show_exchange;
    /**
     * The three account fields are plain strings with no format check.
     */
    private String account_bank;
    private String account_name;
    private String account;

    public String getFee_id() {
        return fee_id;
    }

    public void setFee_id(String fee_id) {
        this.fee_id = fee_id;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public void setCoin_money(String coin_money) {
        this.coin_money = coin_money;
    }

    public String getLeave_money() {
        return leave_money;
    }

    public void setLeave_money(String leave_money) {
        this.leave_money = leave_money;
    }

    public int getShow_exchange() {
        return show_exchange;
    }

    public void setShow_exchange(int show_exchange) {
        this.show_exchange = show_exchange;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
