package com.lm.zhongzangky.publish.view.video;

/**
 * End of a video upload: on success the video is ready to be published with its cover and details.
 */
public interface OnUploadCompleteListener {

    /**
     * longitude and latitude arrive as strings passed along untouched, so parsing them is up to
     * the receiver.
     */
    void onSuccess(String videoId, String coverUrl, String desc, String address, String longitude, String latitude, String goods_id);

    void onFailure(String videoId, String reason);
}
