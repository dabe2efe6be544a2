/*
 * Holds a status and a tips text as plain strings with no checks; both stay null until set.
 */
package com.lm.zhongzangky.bean;

/**
 * Reply of the phone binding check.
 */
public class BangBean {

    private String status;
    private String tips;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
