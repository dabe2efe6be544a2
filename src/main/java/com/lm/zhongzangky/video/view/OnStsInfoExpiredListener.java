package com.lm.zhongzangky.video.view;

import com.lm.zhongzangky.video.sts.StsTokenInfo;

/**
 * Asked by the play view when its STS credentials have run out.
 */
public interface OnStsInfoExpiredListener {

    void onTimeExpired();

    /**
     * Returns the credentials to use in place of the expired ones.
     */
    StsTokenInfo refreshSts();
}
