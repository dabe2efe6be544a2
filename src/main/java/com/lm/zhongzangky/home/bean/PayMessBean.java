/*
 * Holds a payment reply made of an order number, a need_pay value and one payload per pay method:
 * a WxPayBean and the zfb_pay string.
 */
package com.lm.zhongzangky.home.bean;

/**
 * Payment reply of the pay-by-code screen (Member/1042).
 */
public class PayMessBean {

    /**
     * Kept as a string here, unlike the int need_pay of OrderConfirmPayBean, so it must be
     * compared as text, e.g. "0" rather than 0.
     */
    private String need_pay;
    private String order_sn;
    /**
     * Null until set; its fields come from WechatBean through the empty subclass below.
     */
    private WxPayBean wx_pay;
    private String zfb_pay;

    public String getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public WxPayBean getWx_pay() {
        return wx_pay;
    }

    public void setWx_pay(WxPayBean wx_pay) {
        this.wx_pay = wx_pay;
    }

    public String getZfb_pay() {
        return zfb_pay;
    }

    public void setZfb_pay(String zfb_pay) {
        this.zfb_pay = zfb_pay;
    }

    /**
     * Same WeChat pay parameters as WechatBean.
     */
    public static class WxPayBean extends WechatBean {
    }
}
