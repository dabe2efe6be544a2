/*
 * Describes an already created order, identified by order_sn, so that it can be paid again. It
 * reuses OrderConfirmBean.AddressBean for the address but declares its own merchant and goods
 * types, holding a single merchant group rather than a list. It also adds a list of pay-method
 * rows that extend OrderConfirmBean.PayListBean with a type. Amounts are strings, as in
 * OrderConfirmBean, and coin_deduct is the only coin field.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Confirmation data of an existing order being paid again (Order/1016).
 */
public class OrderConfirmBean2 {

    private String order_sn;
    /**
     * Same type as OrderConfirmBean's address, so both replies share its field layout.
     */
    private OrderConfirmBean.AddressBean address;
    /**
     * One merchant group, not a list as in OrderConfirmBean, so this reply holds the goods of a
     * single merchant.
     */
    private MerchGoodsBean merch_goods;
    /**
     * Holds the subclass rows, each with title, tips, icon, select and type; null until set.
     */
    private List<PayListBean> pay_list;
    /**
     * These amounts are strings, and none of them is parsed or checked against the others here.
     */
    private String goods_price;
    private String dispatch_price;
    private String money;
    private String order_price;
    private String coin_deduct;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public OrderConfirmBean.AddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderConfirmBean.AddressBean address) {
        this.address = address;
    }

    public MerchGoodsBean getMerch_goods() {
        return merch_goods;
    }

    public void setMerch_goods(MerchGoodsBean merch_goods) {
        this.merch_goods = merch_goods;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<PayListBean> pay_list) {
        this.pay_list = pay_list;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getCoin_deduct() {
        return coin_deduct;
    }

    public void setCoin_deduct(String coin_deduct) {
        this.coin_deduct = coin_deduct;
    }

    public static class MerchGoodsBean {

        private String merch_title;
        private List<GoodsBean> goods;

        public String getMerch_title() {
            return merch_title;
        }

        public void setMerch_title(String merch_title) {
            this.merch_title = merch_title;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Display-only row with no goods_id, buy limits, stock or enableClick, so it carries
         * nothing to check a changed quantity against.
         */
        public static class GoodsBean {

            private String thumb;
            private String title;
            private String num;
            private String spec_item_title;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSpec_item_title() {
                return spec_item_title;
            }

            public void setSpec_item_title(String spec_item_title) {
                this.spec_item_title = spec_item_title;
            }
        }
    }

    /** The pay-method row of the order confirmation, with its pay type. */
    public static class PayListBean extends OrderConfirmBean.PayListBean {

        /**
         * Reads 0 when unset; this class does not define what each value means.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
