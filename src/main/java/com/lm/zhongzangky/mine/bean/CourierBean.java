/*
 * Holds one shipment's tracking view: header fields for a thumbnail, a str text, the send_express
 * and send_sn values and a mobile, plus a list of tracking steps. Every value is text, so nothing
 * here sorts or formats the steps; the list comes back in whatever order it was set, as the same
 * reference.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class CourierBean {

    private String thumb;
    private String str;
    private String send_express;
    private String send_sn;
    private String mobile;
    private List<DataBean> data;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getSend_express() {
        return send_express;
    }

    public void setSend_express(String send_express) {
        this.send_express = send_express;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public void setSend_sn(String send_sn) {
        this.send_sn = send_sn;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tracking step: its context text and its time, both plain strings, so ordering steps by
     * time means parsing the time first.
     */
    public static class DataBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
