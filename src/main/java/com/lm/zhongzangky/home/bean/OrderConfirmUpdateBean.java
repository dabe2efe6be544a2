/*
 * Holds the priced result of the order-confirmation next step: goods total, delivery fee, final
 * order price, coin balance and deduction, the price left after deduction, and the money balance.
 * Only manual_fee is numeric, as a boxed Double; every other value is a string that callers format
 * or parse themselves. The bean does no arithmetic, so values such as order_price are taken as
 * given rather than recomputed from the other fields.
 */
package com.lm.zhongzangky.home.bean;

/**
 * @Title: OrderConfirmUpdateBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 获取确认订单下一步的信息
 */
public class OrderConfirmUpdateBean {

    /**
     * manual_fee : 0 手动改总价
     * coin : 109.001 总共的中赞精挚币
     * coin_deduct : 5.99 抵扣的精挚币
     * deduct_order_price : 0.01 抵扣了后剩余价格
     * goods_price : 100 货物总价格
     * dispatch_price : 0.5 配送总费用
     * order_price : 94 订单价格（商品价格+运费-优惠券-红包）
     * money : 0.0000 总共的钱币
     */
    private Double manual_fee;
    private String coin;
    private String coin_deduct;
    /**
     * The price remaining after coin_deduct is applied; it is stored separately from order_price
     * and is never derived from it here.
     */
    private String deduct_order_price;
    private String goods_price;
    private String dispatch_price;
    private String order_price;
    private String money;

    /**
     * Returns the boxed value, which may be null.
     */
    public Double getManual_fee() {
        return manual_fee;
    }

    public void setManual_fee(Double manual_fee) {
        this.manual_fee = manual_fee;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_deduct() {
        return coin_deduct;
    }

    public void setCoin_deduct(String coin_deduct) {
        this.coin_deduct = coin_deduct;
    }

    public String getDeduct_order_price() {
        return deduct_order_price;
    }

    public void setDeduct_order_price(String deduct_order_price) {
        this.deduct_order_price = deduct_order_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
