/*
 * Saves and reads one user string under a fixed key in the little_video preferences file.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    private static final String SHAREDPRE_FILE = "little_video";
    private static final String USER_INFO = "little_user_info";

    public static void setUser(Context context, String mess) {
        SharedPreferences sp = context.getSharedPreferences(SHAREDPRE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_INFO, mess);
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate getUser already sees it.
        editor.apply();
    }

    public static String getUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPRE_FILE, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved.
        return sharedPreferences.getString(USER_INFO, "");
    }
}
