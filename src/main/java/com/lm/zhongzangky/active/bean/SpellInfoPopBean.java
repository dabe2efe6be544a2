/*
 * Holds the list of open groups for one group-buy goods, one DataBean per group with a group id,
 * an avatar, a nickname, leave_num and end_time. The list stays null until set, and the accessors
 * do no checks.
 */
package com.lm.zhongzangky.active.bean;

import java.util.List;

/**
 * Open groups of a group-buy goods (Shop/1019).
 */
public class SpellInfoPopBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Same fields as SpellInfoBean.GroupListBean but an unrelated type, so code that fills one
         * list from the other must copy each field.
         */
        private String group_id;
        private String avatar;
        private String nickname;
        private String leave_num;
        private long end_time;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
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

        public String getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(String leave_num) {
            this.leave_num = leave_num;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}
