/*
 * Holds a single money value as text, null until set.
 */
package com.lm.zhongzangky.mine.bean;

public class AccountBalanceMonthBean {

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
