/*
 * Collects the data for one user's profile view: identity, location, counters and a window
 * section. Every field is independent and is set or read through a plain accessor. Nothing is
 * computed, validated or cross-checked, so a mismatch such as a window status with no goods count
 * is passed through unchanged.
 */
package com.lm.zhongzangky.mine.bean;

public class MyVideoInfoBean {

    private String avatar;
    private String nickname;
    private String introduction;
    private int gender;
    /**
     * Gender and age are ints, so an unset value reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int age;
    private String province;
    private String city;
    /**
     * is_attention is an int rather than a boolean, so any value can be set; this class does not
     * restrict it to 0 or 1.
     */
    private int is_attention;
    private String mine_video;
    private String like_video;
    /**
     * These counters are Strings, not numbers. They can be shown as given, but they must be parsed
     * before any arithmetic and may be null.
     */
    private String get_good;
    private String attention;
    private String fans;
    /**
     * window_status is an unchecked int code, while the matching goods count in window_goods_num
     * is text.
     */
    private int window_status;
    private String window_goods_num;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getMine_video() {
        return mine_video;
    }

    public void setMine_video(String mine_video) {
        this.mine_video = mine_video;
    }

    public String getLike_video() {
        return like_video;
    }

    public void setLike_video(String like_video) {
        this.like_video = like_video;
    }

    public String getGet_good() {
        return get_good;
    }

    public void setGet_good(String get_good) {
        this.get_good = get_good;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public int getWindow_status() {
        return window_status;
    }

    public void setWindow_status(int window_status) {
        this.window_status = window_status;
    }

    public String getWindow_goods_num() {
        return window_goods_num;
    }

    public void setWindow_goods_num(String window_goods_num) {
        this.window_goods_num = window_goods_num;
    }
}
