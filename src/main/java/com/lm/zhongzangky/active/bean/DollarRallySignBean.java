/*
 * Sign-up state for a rally event, as filled from a response: the rally id, the sign-up image, the
 * rule text and the is_apply flag. ActiveFragment compares is_apply with "0" to choose between the
 * sign-up screen and the rally screen.
 */
package com.lm.zhongzangky.active.bean;

public class DollarRallySignBean {

    private String rally_id;
    private String apply_img;
    private String rule;
    private String is_apply;

    public String getRally_id() {
        return rally_id;
    }

    public void setRally_id(String rally_id) {
        this.rally_id = rally_id;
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
