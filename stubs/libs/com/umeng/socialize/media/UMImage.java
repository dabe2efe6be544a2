// Stand-in for Umeng U-Share (not served here): only the members the app calls. No WeChat client is
// reachable here, so every share and sign-in ends in onError.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    /**
     * The url is ignored; nothing is loaded.
     */
    public UMImage(Context context, String url) {
    }
}
