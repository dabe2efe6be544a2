/*
 * Callback run when a time-expiry error occurs.
 */
package com.lm.zhongzangky.video.view.videolist;

/**
 * 时间过期的错误回调接口
 */
public interface OnTimeExpiredErrorListener {
    void onTimeExpiredError();
}
