/*
 * The isPosition flag remembers which side of the intT threshold the view was last on. Scrolling
 * down past the threshold calls OnPosition once, and scrolling back above it calls
 * onPositionChanged once. A threshold of 0 or a missing listener turns reporting off.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;

/**
 * ScrollView that notifies a listener when the scroll position crosses intT.
 */
public class ShopScrollView extends ScrollView {
    private int intT = 0;
    private boolean isPosition = false;
    public ShopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ShopScrollView(Context context) {
        this(context, null, 0);
    }
    public ShopScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While reporting is off, isPosition keeps its last value.
        if (getPositionListener()==null||intT==0){
            return;
        }
        // Example with intT 300: scrolling from 0 to 350 calls OnPosition once, at the first
        // offset of 300 or more. Further scrolling down does nothing, and returning to 200 calls
        // onPositionChanged once.
        if (t >= intT) {//滑动到指定位置
            if (!isPosition) {
                getPositionListener().OnPosition();
                isPosition = true;
                Log.e("aaaaaa","停止滑动回调");
            }

        }else{
            if (isPosition) {
                getPositionListener().onPositionChanged();
                isPosition = false;
                Log.e("aaaaaa","滑动回调");
            }
        }

    }

    private onScrollPositionListener positionListener;



    public onScrollPositionListener getPositionListener() {
        return positionListener;
    }

    public void setPositionListener(onScrollPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public int getIntT() {
        return intT;
    }

    /**
     * Changing the threshold does not reset isPosition, so the next callback depends on which side
     * the view was last seen.
     */
    public void setIntT(int intT) {
        this.intT = intT;
    }

    //滑动距离
    public interface onScrollPositionListener {
        //滑动到指定位置
        void OnPosition();

        //滑动距离改变
        void onPositionChanged();
    }


}
