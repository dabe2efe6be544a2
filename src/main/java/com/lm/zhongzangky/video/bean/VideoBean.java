/*
 * One page of short-video cards from a reply. Each DataBean carries the video's id, title and
 * thumb, the author's avatar and nickname, and a create_time string.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * One page of short-video cards (Video/1025, 1026, 1027).
 */
public class VideoBean {

    /**
     * The cards of this page only, in the order the reply lists them.
     */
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
        private String thumb;
        private String avatar;
        private String nickname;
        /**
         * create_time is kept as a String and is never parsed as a date here, so any format the
         * reply uses reaches the caller unchanged.
         */
        private String create_time;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
