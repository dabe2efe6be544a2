/*
 * Holds three strings, str, coin and deduct, with no conversion or validation; each is null until
 * its setter runs.
 */
package com.lm.zhongzangky.mine.bean;

public class BillWuYeDiBean {

    private String str;
    private String coin;
    private String deduct;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }
}
