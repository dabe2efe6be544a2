/*
 * startAnim replaces any running animator with one that loops every 1.5 s and writes its 0 to 1
 * value into mPhase, invalidating on each update. onDraw places eight dots evenly on a ring, and
 * each dot's alpha comes from mPhase shifted by its index. Nothing is drawn until startAnim has
 * run, and detaching cancels the loop.
 */
package com.lm.zhongzangky.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Twinkling stars around a prize image: a ring of small stars whose brightness pulses, each a
 * little later than the one before.
 */
public class HealthSignInStarAnimView extends View {

    private static final int STARS = 8;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mPhase;

    public HealthSignInStarAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FFE36B"));
    }

    public void startAnim() {
        // The old animator is cancelled so that repeated calls do not leave two loops writing
        // mPhase.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring radius is 85% of half the shorter side and each dot is 6%. For a 200×100 view
        // that gives a ring of 42.5 and a dot of 3.
        float ring = Math.min(cx, cy) * 0.85f;
        float size = Math.min(cx, cy) * 0.06f;
        for (int i = 0; i < STARS; i++) {
            double angle = 2 * Math.PI * i / STARS;
            // Each index is offset by i/8 of a cycle, and alpha is 255 at p = 0 and 0 at p = 0.5.
            // For example, i = 2 at phase 0.9 gives p = 0.15 and alpha (int)(255 × 0.7) = 178.
            float p = (mPhase + (float) i / STARS) % 1f;
            mPaint.setAlpha((int) (255 * Math.abs(1 - 2 * p)));
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)), size, mPaint);
        }
    }
}
