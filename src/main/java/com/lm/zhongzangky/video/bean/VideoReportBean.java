/*
 * A parsed list of report reasons. In each DataBean the id and title come from the reply, while
 * check starts false, the Java default for a boolean.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * Report reasons (Video/1013); check is set on the client to mark the chosen reason.
 */
public class VideoReportBean {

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
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        /**
         * Setting one row does not clear the others; any single-choice rule has to be kept by the
         * caller.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
