// Stand-in for Umeng U-Share (not served here): only the members the app calls. No WeChat client is
// reachable here, so every share and sign-in ends in onError.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    /**
     * Only the WeChat platforms; the library lists many more.
     */
    WEIXIN_CIRCLE
}
