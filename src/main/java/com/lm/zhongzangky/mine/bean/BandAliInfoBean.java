/*
 * Holds one string value, alipay_auth_info, which stays null until its setter is called.
 */
package com.lm.zhongzangky.mine.bean;

public class BandAliInfoBean {

    private String alipay_auth_info;

    public String getAlipay_auth_info() {
        return alipay_auth_info;
    }

    public void setAlipay_auth_info(String alipay_auth_info) {
        this.alipay_auth_info = alipay_auth_info;
    }
}
