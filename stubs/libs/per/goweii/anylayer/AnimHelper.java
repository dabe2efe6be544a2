// Stand-in for AnyLayer 2.x (not served here): only the members the app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Slides a laid-out content view in from, or out to, the bottom or top edge of its parent. */
public final class AnimHelper {

    private AnimHelper() {
    }

    public static Animator createBottomInAnim(View target) {
        return slide(target, toBottom(target), 0, true);
    }

    public static Animator createBottomOutAnim(View target) {
        return slide(target, 0, toBottom(target), false);
    }

    public static Animator createTopInAnim(View target) {
        return slide(target, -target.getBottom(), 0, true);
    }

    public static Animator createTopOutAnim(View target) {
        return slide(target, 0, -target.getBottom(), false);
    }

    private static float toBottom(View target) {
        View parent = (View) target.getParent();
        return (parent != null ? parent.getHeight() : target.getBottom()) - target.getTop();
    }

    private static Animator slide(View target, float from, float to, boolean in) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, from, to);
        animator.setInterpolator(in ? new DecelerateInterpolator() : new AccelerateInterpolator());
        return animator;
    }
}
