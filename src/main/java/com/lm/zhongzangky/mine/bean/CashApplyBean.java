/*
 * Pairs an integer need_property, which reads 0 when never set, with a msg string that reads null
 * until set.
 */
package com.lm.zhongzangky.mine.bean;

public class CashApplyBean {

    private int need_property;
    private String msg;

    public int getNeed_property() {
        return need_property;
    }

    public void setNeed_property(int need_property) {
        this.need_property = need_property;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
