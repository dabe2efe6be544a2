// Stand-in for PictureSelector's rxbus2 (not served here): the thread a subscriber runs on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    MAIN
}
