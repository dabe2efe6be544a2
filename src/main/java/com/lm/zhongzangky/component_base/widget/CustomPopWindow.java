/*
 * Wraps an Android PopupWindow whose settings are gathered by the nested builder and applied in
 * one step when create runs. The constructor is private, so every instance comes from
 * PopupWindowBuilder.create, and popupWindow is already built by the time showAtLocation or
 * dissmiss can be called. When dimming is on and the context is an Activity, showing lowers that
 * activity window's alpha. The dismiss listener set in build puts the alpha back to 1, whatever
 * closed the popup.
 */
package com.lm.zhongzangky.component_base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder; it can dim the activity behind it while shown.
 */
public class CustomPopWindow {

    private final Context context;
    private View contentView;
    private boolean outsideTouchable = true;
    private boolean backgroundDark;
    /**
     * Window alpha in the 0 to 1 range used while dimming; the default 0.7 draws the activity
     * window at 70% opacity.
     */
    private float bgDarkAlpha = 0.7f;
    /**
     * -1 means no style was chosen, and build then leaves the PopupWindow's default animation in
     * place.
     */
    private int animationStyle = -1;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow popupWindow;
    /**
     * The window whose alpha was lowered by the current show; it is non-null only from a dimmed
     * show until the dismiss that restores it.
     */
    private Window dimmedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key input and the back key
        // closes it.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A background drawable lets outside touches dismiss the popup on older Android versions,
        // and a transparent one keeps the content view's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // Every kind of dismissal, whether dissmiss, an outside touch or the back key, goes
        // through this listener, so the dimming is always undone.
        popupWindow.setOnDismissListener(this::restoreBackground);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // A context that is not an Activity has no window to dim, so the popup then shows without
        // dimming.
        if (backgroundDark && context instanceof Activity) {
            dimmedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = bgDarkAlpha;
            dimmedWindow.setAttributes(params);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void restoreBackground() {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = 1f;
            dimmedWindow.setAttributes(params);
            // Cleared so that a later dismiss of an undimmed show leaves the window's alpha alone.
            dimmedWindow = null;
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            popWindow.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            popWindow.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
