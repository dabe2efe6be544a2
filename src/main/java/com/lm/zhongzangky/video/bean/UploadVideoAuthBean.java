package com.lm.zhongzangky.video.bean;

import com.lm.zhongzangky.video.net.data.LittleVideoUploadAuthInfo;

/**
 * Reply of Video/1002 and 1003; the same three keys as LittleVideoUploadAuthInfo.
 */
public class UploadVideoAuthBean extends LittleVideoUploadAuthInfo {
}
