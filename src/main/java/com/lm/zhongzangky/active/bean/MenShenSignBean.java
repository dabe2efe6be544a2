/*
 * Sign-up state for a MenShen event: its bang_id, sign-up image, rule text and is_apply flag.
 * ActiveFragment compares is_apply with "0" to open either the sign-up screen or the event screen,
 * passing bang_id.
 */
package com.lm.zhongzangky.active.bean;

public class MenShenSignBean {

    private String bang_id;
    private String apply_img;
    private String rule;
    private String is_apply;

    public String getBang_id() {
        return bang_id;
    }

    public void setBang_id(String bang_id) {
        this.bang_id = bang_id;
    }

    public String getApply_img() {
        return apply_img;
    }

    public void setApply_img(String apply_img) {
        this.apply_img = apply_img;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
