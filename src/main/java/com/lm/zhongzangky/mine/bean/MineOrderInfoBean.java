/*
 * Holds one order's detail: a status block with code, text, icon, time and top banner strings, an
 * order type, an address block, the merchant, the ordered goods, price figures, order number,
 * times, payment type and a refund flag. The nested AddressBean and OrderGoodsBean list hang off
 * the order and stay null until set. Prices are all Strings, so this class computes no total;
 * order_price is whatever was set, not a sum worked out from goods_price, dispatch_price and
 * coin_deduct.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MineOrderInfoBean {

    /**
     * The int code and status_str are set independently, so nothing here keeps the text in step
     * with the code; branching on one says nothing certain about the other.
     */
    private int status;
    private String status_str;
    private String status_icon;
    private String status_time;
    private String top_str;
    private String top_desc;
    /**
     * An int, so an order never given a type reads as 0, which callers cannot tell apart from a
     * real 0.
     */
    private int type;
    /**
     * Null until set; calling getAddress().getShow() on an order without one throws
     * NullPointerException.
     */
    private AddressBean address;
    private String merch_id;
    private String merch_title;
    /**
     * The list is stored and returned by reference, so a change made through either side is seen
     * by the other; null until set.
     */
    private List<OrderGoodsBean> order_goods;
    private String goods_price;
    private String dispatch_price;
    private String coin_deduct;
    private String order_price;
    /**
     * The order number is text, so leading zeros or letters survive exactly as given.
     */
    private String order_sn;
    private String create_time;
    private String pay_time;
    private String pay_type;
    /**
     * An int flag; it reads 0 both when set to 0 and when never set.
     */
    private int can_refund;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getStatus_icon() {
        return status_icon;
    }

    public void setStatus_icon(String status_icon) {
        this.status_icon = status_icon;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getTop_str() {
        return top_str;
    }

    public void setTop_str(String top_str) {
        this.top_str = top_str;
    }

    public String getTop_desc() {
        return top_desc;
    }

    public void setTop_desc(String top_desc) {
        this.top_desc = top_desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getMerch_id() {
        return merch_id;
    }

    public void setMerch_id(String merch_id) {
        this.merch_id = merch_id;
    }

    public String getMerch_title() {
        return merch_title;
    }

    public void setMerch_title(String merch_title) {
        this.merch_title = merch_title;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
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

    public String getCoin_deduct() {
        return coin_deduct;
    }

    public void setCoin_deduct(String coin_deduct) {
        this.coin_deduct = coin_deduct;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(int can_refund) {
        this.can_refund = can_refund;
    }

    /**
     * The address block: a show flag as an int, plus send_name, send_mobile and send_address as
     * text. show is held apart from the three strings, so the strings may be filled even when show
     * holds 0.
     */
    public static class AddressBean {

        private int show;
        private String send_name;
        private String send_mobile;
        private String send_address;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public String getSend_address() {
            return send_address;
        }

        public void setSend_address(String send_address) {
            this.send_address = send_address;
        }
    }

    /**
     * One ordered item: an order_goods_id for the row, title, thumbnail, spec item title, quantity
     * and price as text, and a can_comment int flag.
     */
    public static class OrderGoodsBean {

        private String order_goods_id;
        private String title;
        private String thumb;
        private String spec_item_title;
        /**
         * Quantity and price are Strings, so a line total needs both parsed first; for num "2" and
         * price "9.90" the caller has to compute 19.80 itself.
         */
        private String num;
        private String price;
        /**
         * Held per item rather than per order, so within one order some items may hold 1 here and
         * others 0.
         */
        private int can_comment;

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSpec_item_title() {
            return spec_item_title;
        }

        public void setSpec_item_title(String spec_item_title) {
            this.spec_item_title = spec_item_title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCan_comment() {
            return can_comment;
        }

        public void setCan_comment(int can_comment) {
            this.can_comment = can_comment;
        }
    }
}
