package com.lm.zhongzangky.video.net.data;

/**
 * Upload credentials for a video; the field names are the keys of the VOD reply (Video/1002, 1003).
 */
public class LittleVideoUploadAuthInfo {

    /**
     * Gson matches these capitalised field names to the reply keys as written; a renamed field
     * stays null.
     */
    private String VideoId;
    private String UploadAddress;
    private String UploadAuth;

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String VideoId) {
        this.VideoId = VideoId;
    }

    public String getUploadAddress() {
        return UploadAddress;
    }

    public void setUploadAddress(String UploadAddress) {
        this.UploadAddress = UploadAddress;
    }

    public String getUploadAuth() {
        return UploadAuth;
    }

    public void setUploadAuth(String UploadAuth) {
        this.UploadAuth = UploadAuth;
    }
}
