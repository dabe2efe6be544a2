/*
 * Holds the result of opening one red packet: a status code as a String, plus title, desc, thumb
 * and back_img texts. Because status is a String, it must be compared as text, for example
 * "1".equals(status), not with ==.
 */
package com.lm.zhongzangky.bean;

/**
 * Result of opening a video red packet (Video/1034): status 1 won, 2 already taken, 3 limit, 4 red packet, 5 sold out.
 */
public class RedVideoReceiveBean {

    private String status;
    private String title;
    private String desc;
    private String thumb;
    private String back_img;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }
}
