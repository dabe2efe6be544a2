package com.lm.zhongzangky.video.view;

/**
 * Whether the short-video user may be switched; locked while a publish is running.
 */
public class AlivcLittleUserManager {

    private static AlivcLittleUserManager mInstance;
    /**
     * Starts as true; per the class rule it is set false for the length of a publish and back to
     * true afterwards.
     */
    private boolean allowChangeUser = true;

    public static AlivcLittleUserManager getInstance() {
        if (mInstance == null) {
            synchronized (AlivcLittleUserManager.class) {
                if (mInstance == null) {
                    mInstance = new AlivcLittleUserManager();
                }
            }
        }
        return mInstance;
    }

    public void setAllowChangeUser(boolean allowChangeUser) {
        this.allowChangeUser = allowChangeUser;
    }
}
