/*
 * Pairs an adv_id with a video_url, both kept as strings. Because adv_id is text, it is compared
 * with equals rather than as a number, and both stay null until set.
 */
package com.lm.zhongzangky.mine.bean;

public class VideoUrlBean {

    private String adv_id;
    private String video_url;

    public String getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
