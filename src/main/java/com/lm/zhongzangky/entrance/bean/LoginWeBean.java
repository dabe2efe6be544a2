/*
 * Plain holder for a login reply, read and written only through its getters and setters.
 */
package com.lm.zhongzangky.entrance.bean;

/**
 * Password or WeChat login reply; need_band 1 = the WeChat account has no phone yet, bind it with temporary_id.
 */
public class LoginWeBean {

    private String access_token;
    private String uid;
    /**
     * An int, so it stays 0 unless set, and an unfilled instance reads as needing no phone
     * binding.
     */
    private int need_band;
    /**
     * Passed on to the phone-binding request when need_band is 1.
     */
    private String temporary_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNeed_band() {
        return need_band;
    }

    public void setNeed_band(int need_band) {
        this.need_band = need_band;
    }

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }
}
