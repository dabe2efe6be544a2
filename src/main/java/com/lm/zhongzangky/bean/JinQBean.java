/*
 * Plain bean holding one string, jinquan, through a getter and setter.
 */
package com.lm.zhongzangky.bean;

public class JinQBean {

    private String jinquan;

    public String getJinquan() {
        return jinquan;
    }

    public void setJinquan(String jinquan) {
        this.jinquan = jinquan;
    }
}
