/*
 * Wraps a list of product entries, each with a title, a thumbnail, two prices, a commission and an
 * id, all as strings. getData hands back the stored list itself and returns null until setData
 * runs.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class SelectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String thumb;
        /**
         * The shown price and the original price are separate text values, and no relation between
         * them, such as one being lower, is enforced.
         */
        private String price_show;
        private String original_price;
        private String commission;
        /**
         * id is text, so matching entries must use equals, and an id that was never set stays
         * null.
         */
        private String id;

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

        public String getPrice_show() {
            return price_show;
        }

        public void setPrice_show(String price_show) {
            this.price_show = price_show;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}
