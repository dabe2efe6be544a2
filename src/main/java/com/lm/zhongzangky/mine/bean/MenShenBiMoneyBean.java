/*
 * Wraps a single coin figure, kept as a string.
 */
package com.lm.zhongzangky.mine.bean;

public class MenShenBiMoneyBean {

    private String coin;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
