// Stand-in for ImmersionBar 2.x barlibrary (not served here): only the members the app calls; init() applies the status bar settings to the window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Gathers status-bar settings through chained calls and applies them to the activity's window only
 * when init() runs. Each with() call makes a new instance here, unlike ImmersionBar 2.x, which
 * keeps one instance per activity.
 */
public class ImmersionBar {

    private Activity activity;
    private Window window;
    private int statusBarColor = Color.BLACK;
    private boolean darkFont;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** The view drawn under the status bar; it keeps its own background there. */
    public ImmersionBar titleBar(View view) {
        // This stub does nothing with the view, whereas ImmersionBar pads the view's top by the
        // status bar height so its content sits below the bar.
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparentStatusBar = true;
        transparentNavigationBar = true;
        return this;
    }

    /** Applies the settings gathered so far to the window. */
    public void init() {
        // Below Lollipop this stub leaves the window as it is, whereas ImmersionBar also handles
        // KitKat by using a translucent status bar.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(transparentStatusBar ? Color.TRANSPARENT : statusBarColor);
    }

    public void destroy() {
        activity = null;
        window = null;
    }
}
