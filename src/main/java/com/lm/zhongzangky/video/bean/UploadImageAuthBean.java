package com.lm.zhongzangky.video.bean;

import com.lm.zhongzangky.video.net.data.LittleImageUploadAuthInfo;

/**
 * Reply of Video/1035; the same four keys as LittleImageUploadAuthInfo.
 */
public class UploadImageAuthBean extends LittleImageUploadAuthInfo {
}
