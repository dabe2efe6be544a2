// Stand-in for Google Mobile Ads 19.4+ (an ad service, not run here): only the members the app calls.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(int code, String message) {
        // The code is dropped here; the real class keeps it and returns it from getCode().
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
