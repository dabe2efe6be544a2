/*
 * Holds a list of cancel reasons, each an id paired with a display title; the outer class only
 * wraps the list and returns the same reference it was given, null until set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class CancelReasonBean {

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
    }
}
