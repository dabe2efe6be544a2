// Stand-in for Umeng U-Share (not served here): only the members the app calls. No WeChat client is
// reachable here, so every share and sign-in ends in onError.
package com.umeng.socialize;

public class Config {

    /** Which mini-program build a card opens: no card is opened here. */
    public static void setMiniTest() {
    }

    public static void setMiniPreView() {
    }
}
