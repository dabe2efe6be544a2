/*
 * Holds messages in a field named list rather than data, as the other list beans use; each row is
 * an id, a title, content, a day and a status.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MessageListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String content;
        private String day;
        /**
         * Status is a String here, not an int as in the other beans' status fields, so compare it
         * as text with equals; a row never given one holds null.
         */
        private String status;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
