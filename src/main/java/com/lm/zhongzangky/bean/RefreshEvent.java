package com.lm.zhongzangky.bean;

/**
 * Tells the video screens that something of a video changed; flag says what ("comment").
 */
public class RefreshEvent {

    private String flag;
    private String videoId;

    /**
     * No setters, so flag and videoId stay as given here.
     */
    public RefreshEvent(String flag, String videoId) {
        this.flag = flag;
        this.videoId = videoId;
    }

    public String getFlag() {
        return flag;
    }

    public String getVideoId() {
        return videoId;
    }
}
