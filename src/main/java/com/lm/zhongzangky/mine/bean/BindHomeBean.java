/*
 * Carries two independent strings, community and room_str; nothing here combines or checks them,
 * and each stays null until set.
 */
package com.lm.zhongzangky.mine.bean;

public class BindHomeBean {

    private String community;
    private String room_str;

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
