package com.lm.zhongzangky.video.sts;

/**
 * Result of an asynchronous STS refresh.
 */
public interface OnStsResultListener {

    /**
     * tokenInfo is the parsed data of the reply and may be null.
     */
    void onSuccess(StsTokenInfo tokenInfo);

    /**
     * Called for a failed request and for a reply that parsed to nothing; no reason is passed.
     */
    void onFail();
}
