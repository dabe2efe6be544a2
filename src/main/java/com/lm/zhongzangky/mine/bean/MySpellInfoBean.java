/*
 * Holds one goods entry's status, a remaining count, an end time, rule text and the list of joined
 * users. Each joiner record carries an id, an avatar and a text value. No method here derives or
 * checks anything, so readers see exactly what was set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MySpellInfoBean {

    private String goods_id;
    private int status;
    /**
     * The remaining count is text, unlike the int status, so any arithmetic on it needs parsing
     * first.
     */
    private String leave_num;
    /**
     * The end time is a long, wide enough for epoch milliseconds as well as seconds; this class
     * does not fix the unit.
     */
    private long end_time;
    private String rule;
    private List<JoinerBean> joiner;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<JoinerBean> getJoiner() {
        return joiner;
    }

    public void setJoiner(List<JoinerBean> joiner) {
        this.joiner = joiner;
    }

    public static class JoinerBean {

        private String uid;
        private String avatar;
        private String str;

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

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
