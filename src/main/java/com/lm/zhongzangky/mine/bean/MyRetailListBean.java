/*
 * Wraps a list of entries that each pair an avatar and a nickname with a creation time, all stored
 * as strings. getData returns the same list it was given, or null if none was set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MyRetailListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry is a static nested class, so it can be built without an outer instance.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        private String create_time;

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
