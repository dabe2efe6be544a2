/*
 * Holds a payment reply as flat fields: the order number and price, the switches need_pay and
 * pay_type, and a WeChat object and an Alipay string for the two pay branches.
 */
package com.lm.zhongzangky.home.bean;

/**
 * Payment reply of the confirm screens (Order/1013): need_pay 0 = nothing to pay, pay_type 1 = WeChat (wechat), else Alipay (alipay order string).
 */
public class OrderConfirmPayBean {

    private String order_sn;
    /**
     * Because this is an int, a reply without this field reads 0, the nothing-to-pay case.
     */
    private int need_pay;
    /**
     * order_price and coin are strings that this class never parses.
     */
    private String order_price;
    private String str;
    private String coin;
    /**
     * Unset it reads 0, which is not 1, so it falls to the Alipay branch.
     */
    private int pay_type;
    private WechatBean wechat;
    private String alipay;
    /** Group orders: how many members the group still lacks. */
    private String leave_num;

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

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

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

    public String getLeave_num() {
        return leave_num;
    }

    public void setLeave_num(String leave_num) {
        this.leave_num = leave_num;
    }
}
