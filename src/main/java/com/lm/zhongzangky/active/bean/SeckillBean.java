/*
 * Wraps the list of flash-sale goods for one slot in data; every value of an entry is a string,
 * and data stays null until set.
 */
package com.lm.zhongzangky.active.bean;

import java.util.List;

/**
 * Flash-sale goods of one time slot (Shop/1021).
 */
public class SeckillBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flash-sale entry. Prices, discounts and both stock values are strings, so any ratio of
     * stock to all_stock needs both parsed first: 30 and 120 give 0.25, and an all_stock of 0 has
     * no ratio.
     */
    public static class DataBean {

        private String goods_id;
        private String thumb;
        private String title;
        private String original_price;
        /**
         * skill_price sits beside original_price and both are text, so the gap between them is
         * found only by parsing: 59.90 and 99.00 give 39.10.
         */
        private String skill_price;
        private String discounts;
        private String stock;
        private String all_stock;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getSkill_price() {
            return skill_price;
        }

        public void setSkill_price(String skill_price) {
            this.skill_price = skill_price;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getAll_stock() {
            return all_stock;
        }

        public void setAll_stock(String all_stock) {
            this.all_stock = all_stock;
        }
    }
}
