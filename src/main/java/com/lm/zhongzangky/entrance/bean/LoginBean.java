package com.lm.zhongzangky.entrance.bean;

/**
 * Session of a new or logged-in account: register, code login, phone binding after WeChat.
 */
public class LoginBean {

    /**
     * The code-login and phone-binding presenters copy both fields into App.getModel() before
     * telling the view.
     */
    private String access_token;
    private String uid;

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
}
