package com.lm.zhongzangky.entrance.bean;

/**
 * Whether the invite row is shown at code login: status "0" = shown.
 */
public class OpenYQBean {

    /**
     * This is a String, so compare it with "0" using equals, not as a number.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
