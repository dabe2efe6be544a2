// Stand-in for Umeng U-Share (not served here): only the members the app calls. No WeChat client is
// reachable here, so every share and sign-in ends in onError.
package com.umeng.socialize;

public class Config {

    /** Which mini-program build a card opens: 0 release, 1 test, 2 preview. */
    private static int miniType = 0;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
