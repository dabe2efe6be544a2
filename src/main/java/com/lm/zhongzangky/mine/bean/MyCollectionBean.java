/*
 * Holds the user's collected goods as a list; each row has a goods id, a title, a thumbnail, a
 * description, a price_show string and an int activity_type.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MyCollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_id;
        private String title;
        private String thumb;
        private String description;
        /**
         * price_show is kept as display text; sorting rows by price means parsing it first, and
         * nothing here checks that it is numeric.
         */
        private String price_show;
        /**
         * An int, so a row never given one reads as 0, and an explicit 0 cannot be told apart from
         * an absent value.
         */
        private int activity_type;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }
    }
}
