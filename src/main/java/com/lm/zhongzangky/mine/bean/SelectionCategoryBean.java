/*
 * Wraps a list of categories, each with a title, an id and a selected flag.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class SelectionCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * select is a primitive boolean, so every entry starts unselected. This class does not
         * keep only one entry selected at a time; that is up to the caller.
         */
        private boolean select;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
