/*
 * Draws one filled circle at (mX, mY) and moves that point with a ValueAnimator. Set the start and
 * end points before startBeizerAnimation, because both default to (0, 0). Each frame recomputes
 * the point and invalidates, and onDraw paints it. When the animation ends, the view detaches from
 * its parent and only then notifies the listener.
 */
package com.lm.zhongzangky.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * A small red ball that flies along a curve from a start point to an end point (window
 * coordinates), then removes itself and tells its listener.
 */
public class BallView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private Point mStart = new Point();
    private Point mEnd = new Point();
    private float mX;
    private float mY;
    private BallViewListener mListener;

    public BallView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        // An 8 dp radius converted to pixels, for example 16 px at density 2.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setStartPosition(Point start) {
        // The Point reference is stored, not copied. Setting mX and mY here also makes the ball
        // draw at the start before any animation runs.
        mStart = start;
        mX = start.x;
        mY = start.y;
    }

    public void setEndPosition(Point end) {
        mEnd = end;
    }

    public void setViewListener(BallViewListener listener) {
        mListener = listener;
    }

    /**
     * Moves the ball along a quadratic Bézier curve whose control point lies above the middle of
     * the two points.
     */
    public void startBeizerAnimation() {
        final float cx = (mStart.x + mEnd.x) / 2f;
        // The control point's lift is 200 raw pixels and is not scaled by density. Example: start
        // (100, 800) and end (500, 300) give a control point of (300, 100).
        final float cy = Math.min(mStart.y, mEnd.y) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // This is the quadratic Bézier formula. With the example above at t = 0.5 it gives
                // x = 25 + 150 + 125 = 300 and y = 200 + 50 + 75 = 325.
                mX = u * u * mStart.x + 2 * u * t * cx + t * t * mEnd.x;
                mY = u * u * mStart.y + 2 * u * t * cy + t * t * mEnd.y;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(BallView.this);
                }
                if (mListener != null) {
                    mListener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mX, mY, mRadius, mPaint);
    }

    public interface BallViewListener {
        void onAnimEnd();
    }
}
