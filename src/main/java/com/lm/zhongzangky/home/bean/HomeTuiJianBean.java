/*
 * Wraps a list of tab rows, each an id and a title with a boolean flag.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Category tabs of the home lists (Shop/1002); choose marks the selected tab on the client.
 */
public class HomeTuiJianBean {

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
        /**
         * False until set; setting it on one row changes no other row, so nothing in this class
         * keeps only one tab chosen at a time.
         */
        private boolean choose;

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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
