/*
 * Holds the list of followed shops; each row carries a merchant id, a title, a logo and a
 * description, all as text.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class FocusShopBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * merch_id is the only id field in a row, so it is the value to carry when one shop must
         * be told apart from another; title and logo may repeat.
         */
        private String merch_id;
        private String title;
        private String logo;
        private String description;

        public String getMerch_id() {
            return merch_id;
        }

        public void setMerch_id(String merch_id) {
            this.merch_id = merch_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
