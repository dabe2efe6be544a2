/*
 * Plain data holder for an update-check reply, with five fields read and written only through
 * their getters and setters. Nothing is checked or converted, so status stays 0 and each string
 * stays null until it is set.
 */
package com.lm.zhongzangky.bean;

/**
 * App update check; status 1 means a newer version (code) is offered.
 */
public class UpdataBean {

    private int status;
    /**
     * code, version and url are kept as plain strings. Nothing here compares versions or checks
     * the url.
     */
    private String code;
    private String desc;
    private String version;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
