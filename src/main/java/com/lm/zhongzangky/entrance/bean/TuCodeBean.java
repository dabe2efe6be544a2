package com.lm.zhongzangky.entrance.bean;

/**
 * Image captcha for an SMS code request.
 */
public class TuCodeBean {

    /**
     * Each presenter's tuCode hands this bean to its view unchanged.
     */
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
