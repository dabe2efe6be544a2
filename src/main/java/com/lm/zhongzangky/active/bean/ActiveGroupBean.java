/*
 * Wraps a list of group-buy entries in the field data, with each entry keeping all its values as
 * strings. data stays null until it is set, so a caller must check it before iterating.
 */
package com.lm.zhongzangky.active.bean;

import java.util.List;

/**
 * Group-buy goods of the activity tab (Shop/1017).
 */
public class ActiveGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry: id, thumb, title and description, plus group_price, sales_show, group_num and
     * original_price. All are strings, so a caller that adds, compares or sorts prices or counts
     * must parse them first and handle a null or non-numeric value.
     */
    public static class DataBean {

        /**
         * id is text, not a number, so ids are compared with equals and never by value.
         */
        private String id;
        private String thumb;
        private String title;
        private String description;
        /**
         * Prices kept as text compare wrongly as strings: "9.90" sorts after "10.00", so parse
         * before ordering.
         */
        private String group_price;
        private String sales_show;
        private String group_num;
        private String original_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getSales_show() {
            return sales_show;
        }

        public void setSales_show(String sales_show) {
            this.sales_show = sales_show;
        }

        public String getGroup_num() {
            return group_num;
        }

        public void setGroup_num(String group_num) {
            this.group_num = group_num;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }
    }
}
