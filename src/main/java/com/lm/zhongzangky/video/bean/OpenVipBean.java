/*
 * A flat holder for the membership page reply: header and button strings, price texts, the
 * viewer's avatar, nickname and level, and a list of InterestsBean rows. Every value, prices and
 * money included, is a String, so nothing here parses or checks numbers. Callers that compute with
 * these values must parse them and handle text that is empty or not numeric.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * Membership page data (Member/1018).
 */
public class OpenVipBean {

    private String top_img;
    private String save_money;
    /**
     * Each entry is one interest row with its own thumb, title and desc.
     */
    private List<InterestsBean> interests;
    private String btn_one;
    private String btn_two;
    private String over_str;
    private String leave_str;
    private String avatar;
    private String nickname;
    private String user_level;
    /**
     * Money is text like the prices, so arithmetic on it needs a parse first.
     */
    private String money;
    private String level_name;
    private String inter;
    /**
     * price and original_price are both text, so comparing them as strings gives wrong answers.
     * For example, "99".compareTo("199") is positive, which says 99 is larger; parse both before
     * comparing or computing a saving.
     */
    private String price;
    private String original_price;
    private String strings;
    private String discounts;

    public String getTop_img() {
        return top_img;
    }

    public void setTop_img(String top_img) {
        this.top_img = top_img;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }

    public List<InterestsBean> getInterests() {
        return interests;
    }

    public void setInterests(List<InterestsBean> interests) {
        this.interests = interests;
    }

    public String getBtn_one() {
        return btn_one;
    }

    public void setBtn_one(String btn_one) {
        this.btn_one = btn_one;
    }

    public String getBtn_two() {
        return btn_two;
    }

    public void setBtn_two(String btn_two) {
        this.btn_two = btn_two;
    }

    public String getOver_str() {
        return over_str;
    }

    public void setOver_str(String over_str) {
        this.over_str = over_str;
    }

    public String getLeave_str() {
        return leave_str;
    }

    public void setLeave_str(String leave_str) {
        this.leave_str = leave_str;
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

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getInter() {
        return inter;
    }

    public void setInter(String inter) {
        this.inter = inter;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getStrings() {
        return strings;
    }

    public void setStrings(String strings) {
        this.strings = strings;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    /**
     * One row of the interests list; all three fields are plain text from the reply.
     */
    public static class InterestsBean {

        private String thumb;
        private String title;
        private String desc;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
