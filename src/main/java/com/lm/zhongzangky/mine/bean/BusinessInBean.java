package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Member/1021: what the merchant application form starts from.
 */
public class BusinessInBean {

    /**
     * Both fields start as null until filled, and nothing here checks the mobile's format.
     */
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
