/*
 * Lets a player item report its source type, its URL or VidSts source, a UUID and a first-frame
 * string.
 */
package com.lm.zhongzangky.video.view.videolist;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface IVideoSourceModel {
    VideoSourceType getSourceType();

    UrlSource getUrlSource();

    VidSts getVidStsSource();

    String getUUID();

    String getFirstFrame();
}
