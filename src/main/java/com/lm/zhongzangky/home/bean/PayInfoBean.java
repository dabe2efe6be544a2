/*
 * Carries a payment instruction for one order: the order number, whether payment is needed, which
 * channel to use, and that channel's data. The WeChat data is a WechatBean, and the Alipay data is
 * a string used to launch Alipay.
 */
package com.lm.zhongzangky.home.bean;

/**
 * @Title: PayInfoBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 付款信息
 */
public class PayInfoBean {

    /**
     * order_sn : 订单编号
     * need_pay : 1 1为需要支付2为金额为0无需支付
     * pay_type : 类型 1微信 2支付宝
     * wechat : 微信的数据
     * alipay : 订单信息唤起支付宝URL
     */

    private String order_sn;
    /**
     * Per the description, 2 means the amount is 0 and no payment is needed; the channel fields
     * are relevant only when this is 1.
     */
    private int need_pay;
    /**
     * Value 1 pairs with the wechat field and 2 with the alipay field.
     */
    private int pay_type;
    private WechatBean wechat;
    private String alipay;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public void setWechat(WechatBean wechat) {
        this.wechat = wechat;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
