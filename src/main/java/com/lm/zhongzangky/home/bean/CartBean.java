/*
 * Holds one cart: its rows of goods, an item count, a current total, an original total and a
 * discount. It has accessors only, so every rule about these values lives in the code that reads
 * them.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Cart of one shop (Shop/1025), also the car block of ShopBean.
 */
public class CartBean {

    /**
     * Null until set, so callers must check before iterating.
     */
    private List<GoodsBean> goods;
    /**
     * An int that reads 0 when unset, while the money values beside it are text.
     */
    private int car_num;
    /**
     * The totals and the discount stay strings exactly as set. Arithmetic or comparison must parse
     * them first, for example "12.50" to 12.5, and a null or non-numeric value makes
     * Double.parseDouble throw.
     */
    private String car_price;
    private String car_original_price;
    private String discount;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getCar_num() {
        return car_num;
    }

    public void setCar_num(int car_num) {
        this.car_num = car_num;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getCar_original_price() {
        return car_original_price;
    }

    public void setCar_original_price(String car_original_price) {
        this.car_original_price = car_original_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * One cart row: the goods id with its sku, an image, a title, the spec text, a price string, a
     * quantity and a buy limit.
     */
    public static class GoodsBean {

        /**
         * num is a string while max_buy is an int, so comparing a row's quantity with its limit
         * needs a parse first, for example "3" becomes 3 to check against a max_buy of 5.
         */
        private String num;
        private String goods_id;
        private String sku;
        private String thumb;
        private String title;
        private String spec_item_title;
        private String price;
        /**
         * Reads 0 when the value was never set.
         */
        private int max_buy;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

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

        public String getSpec_item_title() {
            return spec_item_title;
        }

        public void setSpec_item_title(String spec_item_title) {
            this.spec_item_title = spec_item_title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMax_buy() {
            return max_buy;
        }

        public void setMax_buy(int max_buy) {
            this.max_buy = max_buy;
        }
    }
}
