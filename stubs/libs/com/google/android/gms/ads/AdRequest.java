// Stand-in for Google Mobile Ads 19.4+ (an ad service, not run here): only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code of a request that the ad service answered with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
