/*
 * Holds a flash-sale page reply: a title, a background, the rule text and a list of time slots,
 * each slot a SkillTimeBean with an id, a label, a status, start and end times and a choose value.
 * The accessors only store and return values, with no checks, so a list that was never set stays
 * null and unset numbers stay 0.
 */
package com.lm.zhongzangky.active.bean;

import java.util.List;

/**
 * Flash-sale time slots (Shop/1020); choose marks the selected slot on the client.
 */
public class SeckillTimeBean {

    private String title;
    private String background;
    private String skill_rule;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<SkillTimeBean> skill_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getSkill_rule() {
        return skill_rule;
    }

    public void setSkill_rule(String skill_rule) {
        this.skill_rule = skill_rule;
    }

    public List<SkillTimeBean> getSkill_time() {
        return skill_time;
    }

    public void setSkill_time(List<SkillTimeBean> skill_time) {
        this.skill_time = skill_time;
    }

    public static class SkillTimeBean {

        private String skill_time_id;
        private String title;
        private int status;
        /**
         * start_time and end_time are longs, so values past the int range still fit; this class
         * does not fix their unit.
         */
        private long start_time;
        private long end_time;
        /**
         * An int rather than a boolean, so what each value means is up to the code that sets and
         * reads it; it starts at 0.
         */
        private int choose;

        public String getSkill_time_id() {
            return skill_time_id;
        }

        public void setSkill_time_id(String skill_time_id) {
            this.skill_time_id = skill_time_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getChoose() {
            return choose;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }
    }
}
