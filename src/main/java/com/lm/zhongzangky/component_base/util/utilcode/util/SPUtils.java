/*
 * Wraps private SharedPreferences files of the application and caches one wrapper per file name,
 * so repeated getInstance calls for a name share one object. getInstance() uses the file
 * "spUtils". Writes go through apply, which returns before the disk write finishes, and reads fall
 * back to fixed defaults when a key is missing.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lm.zhongzangky.component_base.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences of the application, one instance per file name.
 */
public final class SPUtils {

    /**
     * Accessed only inside the synchronized getInstance. Entries are never removed.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once, so a getString right after this call sees
        // the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        // Returns false when the key was never written.
        return sp.getBoolean(key, false);
    }

    /**
     * -1 when the key was never written.
     */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void clear() {
        // Empties only this wrapper's file; other file names in the map keep their data.
        sp.edit().clear().apply();
    }
}
