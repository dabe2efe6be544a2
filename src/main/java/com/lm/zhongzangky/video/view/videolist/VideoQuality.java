/*
 * Maps each quality choice to the short code that getValue returns, so PLAY gives "FD".
 */
package com.lm.zhongzangky.video.view.videolist;

/**
 * 视频源的清晰度
 */
public enum VideoQuality {
    DEFAULT("OD"),
    DOWNLOAD("LD"), // 默认下载用标清
    PLAY("FD"); // 默认播放用流畅

    private String mValue;

    VideoQuality(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
