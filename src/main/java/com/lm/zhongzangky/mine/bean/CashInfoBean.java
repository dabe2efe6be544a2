/*
 * Carries a money amount stored as a String together with two integer status fields, wechat_status
 * and alipay_status.
 */
package com.lm.zhongzangky.mine.bean;

public class CashInfoBean {

    private String money;
    /**
     * Unset, both status fields read 0, which cannot be told apart from an explicit 0.
     */
    private int wechat_status;
    private int alipay_status;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWechat_status() {
        return wechat_status;
    }

    public void setWechat_status(int wechat_status) {
        this.wechat_status = wechat_status;
    }

    public int getAlipay_status() {
        return alipay_status;
    }

    public void setAlipay_status(int alipay_status) {
        this.alipay_status = alipay_status;
    }


}
