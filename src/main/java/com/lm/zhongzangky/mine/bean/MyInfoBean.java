/*
 * Holds a user's profile values in private fields, each read and written through its own getter
 * and setter with no checks or conversion. An unset String stays null and an unset int stays 0, so
 * a reader cannot tell an absent value from a real 0.
 */
package com.lm.zhongzangky.mine.bean;

public class MyInfoBean {

    private String avatar;
    private String nickname;
    /**
     * Gender is kept as a plain int code and no range is enforced, so any int set is returned
     * unchanged.
     */
    private int gender;
    private String birthday;
    private String introduction;
    /**
     * Both status fields are unchecked int codes. Their meaning is decided by the code that reads
     * them, and 0 is also what an unset field reports.
     */
    private int cert_status;
    private int property_status;
    private String community;
    private String room_str;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getCert_status() {
        return cert_status;
    }

    public void setCert_status(int cert_status) {
        this.cert_status = cert_status;
    }

    public int getProperty_status() {
        return property_status;
    }

    public void setProperty_status(int property_status) {
        this.property_status = property_status;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getRoom_str() {
        return room_str;
    }

    public void setRoom_str(String room_str) {
        this.room_str = room_str;
    }
}
