// Stand-in for RevealLayout (not served here): only the members the app calls. Holds a checked and an
// unchecked view and toggles between them on each tap with a circular reveal from the touch point.
package per.goweii.reveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout {

    private View checkedView;
    private View uncheckedView;
    private boolean checked;
    private boolean checkWithExpand = true;
    private boolean uncheckWithExpand = true;
    private int animDuration = 500;
    private boolean allowRevert;
    private Animator animator;

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stub calls initAttr here but gives it an empty body, so no XML attribute of this
        // view takes effect and only the setters configure it, unlike the library's RevealLayout,
        // which reads its layouts, duration and expand flags from the attributes in initAttr.
        initAttr(attrs);
    }

    /** Subclasses set up the two layouts and the animation here. */
    protected void initAttr(AttributeSet attrs) {
    }

    public void setCheckWithExpand(boolean checkWithExpand) {
        this.checkWithExpand = checkWithExpand;
    }

    public void setUncheckWithExpand(boolean uncheckWithExpand) {
        this.uncheckWithExpand = uncheckWithExpand;
    }

    public void setCheckedLayoutId(int layoutId) {
        if (checkedView != null) {
            removeView(checkedView);
        }
        checkedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(checkedView);
        showState();
    }

    public void setUncheckedLayoutId(int layoutId) {
        if (uncheckedView != null) {
            removeView(uncheckedView);
        }
        uncheckedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(uncheckedView);
        showState();
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /** Whether a tap during the animation turns it back. */
    public void setAllowRevert(boolean allowRevert) {
        this.allowRevert = allowRevert;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                toggle(event.getX(), event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void toggle(float x, float y) {
        if (animator != null) {
            if (!allowRevert) {
                return;
            }
            animator.cancel();
        }
        checked = !checked;
        final View from = checked ? uncheckedView : checkedView;
        View to = checked ? checkedView : uncheckedView;
        if (from == null || to == null || !isAttachedToWindow()) {
            showState();
            return;
        }
        float radius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        to.setVisibility(VISIBLE);
        from.setVisibility(VISIBLE);
        // Expanding grows the new view over the old one; otherwise the old one shrinks away
        // from over the new one.
        boolean expand = checked ? checkWithExpand : uncheckWithExpand;
        View top = expand ? to : from;
        top.bringToFront();
        animator = expand
                ? ViewAnimationUtils.createCircularReveal(to, (int) x, (int) y, 0, radius)
                : ViewAnimationUtils.createCircularReveal(from, (int) x, (int) y, radius, 0);
        animator.setDuration(animDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                showState();
            }
        });
        animator.start();
    }

    private void showState() {
        if (checkedView != null) {
            checkedView.setVisibility(checked ? VISIBLE : INVISIBLE);
        }
        if (uncheckedView != null) {
            uncheckedView.setVisibility(checked ? INVISIBLE : VISIBLE);
        }
    }
}
