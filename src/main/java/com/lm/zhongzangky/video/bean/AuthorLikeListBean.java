/*
 * One page of user rows parsed from a reply: a data list of DataBean, each with a user id, avatar,
 * nickname, introduction and a follow flag. AuthorFocusFragment puts this list into its adapter,
 * replacing the rows on a refresh and appending them otherwise.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * One page of the users an author follows, or of the author's fans (Video/1005, 1006).
 */
public class AuthorLikeListBean {

    /**
     * The fragment compares this list's size with its page size to decide whether more pages
     * follow.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String uid;
        private String avatar;
        private String nickname;
        private String introduction;
        /**
         * A follow flag held as an int. The fragment overwrites it on the tapped row with the
         * value a follow or unfollow reply returns.
         */
        private int is_attention;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }
    }
}
