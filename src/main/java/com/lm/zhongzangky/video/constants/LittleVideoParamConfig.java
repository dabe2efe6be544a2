package com.lm.zhongzangky.video.constants;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

/**
 * Settings of the short-video recorder and of the files it writes.
 */
public class LittleVideoParamConfig {

    /**
     * Sub-directory of the SD-card video directory for composed videos.
     */
    public static final String DIR_COMPOSE = "compose/";

    public static class Recorder {
        /**
         * Every recording uses HD quality and the hardware H.264 encoder set here.
         */
        public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;
        public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
    }
}
