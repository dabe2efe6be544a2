/*
 * Pull-to-refresh header for SmartRefreshLayout, built as a horizontal LinearLayout that shows a
 * single centered text label. The label comes from the "base" preference store under
 * "loading_title", with a fixed fallback when that value is empty. The drag, release, animation
 * and state callbacks have empty bodies, so the header looks the same from the first pull until it
 * closes. It slides with the content and reports a 500 ms delay after a refresh finishes.
 */
package com.lm.zhongzangky.component_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class HeaderClass extends LinearLayout implements RefreshHeader {

    /**
     * Each of the three constructors calls initView, so the header gets the same children whether
     * it is created in code or inflated from XML.
     */
    public HeaderClass(Context context) {
        super(context);
        initView(context);
    }

    public HeaderClass(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderClass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The label is read once, here, so a later change to the stored title does not reach a header
     * that already exists.
     */
    private void initView(Context context) {
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setOrientation(HORIZONTAL);
        this.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        DensityUtil densityUtil = new DensityUtil();
        ImageView loadingImage = new ImageView(context);
        TextView loadingText = new TextView(context);
        // A missing or empty "loading_title" makes the text fall back to the hard-coded label.
        String msg = SPUtils.getInstance("base").getString("loading_title");
        loadingText.setText(TextUtils.isEmpty(msg) ? "正在刷新" : msg);
        // dip2px turns dp into pixels for the screen density; for example, 44 dp at density 2.0
        // gives 88 px.
        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(densityUtil.dip2px(44), densityUtil.dip2px(44));
        iparams.gravity = Gravity.CENTER_VERTICAL;
        loadingImage.setLayoutParams(iparams);
        int px = densityUtil.dip2px(44);
        // A 44 dp row height combined with CENTER gravity keeps the short text vertically centered
        // in the header.
        LinearLayout.LayoutParams tparams = new LinearLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, px);
        tparams.gravity = Gravity.CENTER;
        loadingText.setLayoutParams(tparams);
        loadingText.setGravity(Gravity.CENTER);
        // A plain float passed to setTextSize is taken as sp, so the label follows the user's font
        // scale.
        loadingText.setTextSize(12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, densityUtil.dip2px(70));
        // Only the text is shown; the image view is prepared but never added.
        addView(loadingText);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * State changes are ignored, so the text does not switch between pulling, releasing and
     * refreshing.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }


    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content instead of leaving it fixed behind
        // the content.
        return SpinnerStyle.Translate;
    }

    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The layout waits this many milliseconds after the refresh ends before it retracts the
        // header.
        return 500;
    }

}
