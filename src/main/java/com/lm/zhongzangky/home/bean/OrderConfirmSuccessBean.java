/*
 * Carries only the order number returned after an order is submitted.
 */
package com.lm.zhongzangky.home.bean;

/**
 * Reply of submitting an order (Order/1003, 1006, 1009, 1012).
 */
public class OrderConfirmSuccessBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
