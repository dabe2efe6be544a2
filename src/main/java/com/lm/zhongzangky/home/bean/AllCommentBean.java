/*
 * Holds a list of comment rows, each with the commenter's avatar and nickname, a creation time,
 * the text and a star score. It has accessors only and no logic.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Goods comments page (Shop/1013).
 */
public class AllCommentBean {

    /**
     * Null, not empty, when never set, so callers that iterate must check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private String create_time;
        private String content;
        /**
         * A float, so fractional scores such as 4.5 can be held; it reads 0 when never set.
         */
        private float star;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }
    }
}
