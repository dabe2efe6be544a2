package com.lm.zhongzangky.video.bean;

import com.lm.zhongzangky.video.sts.StsTokenInfo;

/**
 * Reply of Video/1012: the temporary STS credentials, which have the shape of StsTokenInfo.
 */
public class StsAuthBean {

    /**
     * Typed as StsTokenInfo, so the parsed credentials go on as that type without copying fields.
     */
    private StsTokenInfo credentials;

    public StsTokenInfo getCredentials() {
        return credentials;
    }

    public void setCredentials(StsTokenInfo credentials) {
        this.credentials = credentials;
    }
}
