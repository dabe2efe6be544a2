/*
 * Holds the recommended goods list, with one DataBean per item giving an id, a title, a thumb, a
 * description, price and sales texts, an original price, and three commission fields. Values are
 * stored exactly as given. Prices are Strings, so any sorting or arithmetic on them requires the
 * caller to parse the text.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * Recommended goods (Shop/1015).
 */
public class TuiJianBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String thumb;
        private String description;
        /**
         * price_show and sales_show are display strings; apart from the original_price text, this
         * class has no other price field.
         */
        private String price_show;
        private String sales_show;
        private String original_price;
        /**
         * commission_show is an int while commission and commission_str are Strings, and the class
         * does not link them, so a caller deciding whether to show a commission must read the flag
         * itself.
         */
        private int commission_show;
        private String commission;
        private String commission_str;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice_show() {
            return price_show;
        }

        public void setPrice_show(String price_show) {
            this.price_show = price_show;
        }

        public String getSales_show() {
            return sales_show;
        }

        public void setSales_show(String sales_show) {
            this.sales_show = sales_show;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getCommission_show() {
            return commission_show;
        }

        public void setCommission_show(int commission_show) {
            this.commission_show = commission_show;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommission_str() {
            return commission_str;
        }

        public void setCommission_str(String commission_str) {
            this.commission_str = commission_str;
        }
    }
}
