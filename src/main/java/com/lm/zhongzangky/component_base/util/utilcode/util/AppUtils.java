/*
 * Package queries through the application's PackageManager: reading this app's versionName, and
 * checking whether another package is installed.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.content.pm.PackageManager;

import com.lm.zhongzangky.component_base.base.BaseApplication;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * versionName of this app, "" if it can't be read.
     */
    public static String getAppVersionName() {
        // Relies on BaseApplication.onCreate having set the instance. Before that, app is null.
        BaseApplication app = BaseApplication.getInstance();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // A null versionName is mapped to "", the same result as a failed lookup.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded.
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
