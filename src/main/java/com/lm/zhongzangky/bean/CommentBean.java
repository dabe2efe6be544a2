/*
 * Holds one page of video comments as a list of DataBean rows, each with an id, an avatar, a
 * nickname, the text, a creation time kept as text, and two ints, good and is_good. Nothing is
 * computed here, and the list stays null until set.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * One page of comments on a video (Video/1020).
 */
public class CommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String comment_id;
        private String avatar;
        private String nickname;
        private String content;
        /**
         * create_time is a String, so it is shown as received and is not parsed into a date here.
         */
        private String create_time;
        /**
         * good and is_good have setters, so a screen can change them in place without reloading
         * the page; this class does not keep the two consistent with each other.
         */
        private int good;
        private int is_good;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }
    }
}
