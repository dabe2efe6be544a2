package com.lm.zhongzangky.home.bean;

/**
 * Order number for the VIP payment (Member/1019).
 */
public class ReadyPayBean {

    /**
     * Null until set, so check it before use.
     */
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
