package com.lm.zhongzangky.util;

import android.text.TextUtils;

import com.lm.zhongzangky.component_base.okgo.HttpApi;

/**
 * Small helpers for server data.
 */
public class GeneralUtil {

    /**
     * A full URL as it is; a path relative to the server is put after the server address.
     */
    public static String getImagePath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = HttpApi.BASEURL;
        int i = base.indexOf('/', base.indexOf("//") + 2);
        String host = i < 0 ? base : base.substring(0, i);
        return host + (path.startsWith("/") ? path : "/" + path);
    }
}
