// Stand-in for AnyLayer 2.x (not served here): only the members the app calls. The layer is a dimmed
// background plus the inflated content view, laid over the activity's content frame.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class AnyLayer {

    private final Activity activity;
    private final View target;
    private final FrameLayout layerView;
    private final View background;
    private View content;
    private int contentLayoutId;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private boolean outsideInterceptTouchEvent = true;
    private LayerManager.IAnim contentAnim;
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();
    private final List<LayerManager.OnLayerShowListener> showListeners = new ArrayList<>();
    private boolean shown;
    private Animator running;
    private ViewTreeObserver.OnGlobalLayoutListener softInputListener;

    private AnyLayer(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
        layerView = new FrameLayout(activity);
        background = new View(activity);
        layerView.addView(background, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && cancelableOnTouchOutside) {
                    dismiss();
                }
                // Not intercepting lets the touch go on to the screen under the layer.
                return outsideInterceptTouchEvent;
            }
        });
        layerView.setFocusableInTouchMode(true);
        layerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !shown) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(activityOf(context), null);
    }

    /** A layer placed against the given view (see alignment). */
    public static AnyLayer target(View view) {
        return new AnyLayer(activityOf(view.getContext()), view);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public AnyLayer contentView(int layoutId) {
        contentLayoutId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        background.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer outsideInterceptTouchEvent(boolean intercept) {
        outsideInterceptTouchEvent = intercept;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        contentAnim = anim;
        return this;
    }

    /**
     * For a target layer. The one placement there is here (vertical, centred, below) is how
     * show() places every target layer: below the target, content centred horizontally.
     */
    public AnyLayer alignment(Alignment.Direction direction, Alignment.Horizontal horizontal,
                              Alignment.Vertical vertical, boolean inside) {
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        if (content != null) {
            bindClick(viewId, listener);
        }
        return this;
    }

    public AnyLayer onLayerShowListener(LayerManager.OnLayerShowListener listener) {
        showListeners.add(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        ensureContent();
        return (V) content.findViewById(id);
    }

    public boolean isShow() {
        return shown;
    }

    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        stopRunning();
        ensureContent();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (layerView.getParent() != null) {
            ((ViewGroup) layerView.getParent()).removeView(layerView);
        }
        FrameLayout.LayoutParams layerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
        contentParams.gravity = gravity;
        if (target != null) {
            int[] targetLocation = new int[2];
            int[] parentLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            parent.getLocationInWindow(parentLocation);
            layerParams.topMargin = targetLocation[1] - parentLocation[1] + target.getHeight();
            contentParams.gravity |= Gravity.CENTER_HORIZONTAL;
        }
        content.setTranslationY(0);
        parent.addView(layerView, layerParams);
        layerView.requestFocus();
        for (LayerManager.OnLayerShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShowing(this);
        }
        if (contentAnim == null) {
            notifyShown();
            return;
        }
        // The in-animation needs the content's laid-out size, so it starts just before the first draw.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (shown && running == null) {
                    start(contentAnim.inAnim(content), new Runnable() {
                        @Override
                        public void run() {
                            notifyShown();
                        }
                    });
                }
                return true;
            }
        });
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        stopRunning();
        if (softInputListener != null) {
            layerView.getViewTreeObserver().removeOnGlobalLayoutListener(softInputListener);
            softInputListener = null;
        }
        if (contentAnim == null || !ViewCompat.isLaidOut(content)) {
            detach();
            return;
        }
        start(contentAnim.outAnim(content), new Runnable() {
            @Override
            public void run() {
                detach();
            }
        });
    }

    /** Moves the content up while the soft keyboard would cover the given field. */
    public void compatSoftInput(final EditText editText) {
        if (softInputListener != null) {
            layerView.getViewTreeObserver().removeOnGlobalLayoutListener(softInputListener);
        }
        softInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                layerView.getWindowVisibleDisplayFrame(visible);
                int[] location = new int[2];
                editText.getLocationInWindow(location);
                float fieldBottom = location[1] + editText.getHeight() - content.getTranslationY();
                content.setTranslationY(Math.min(0, visible.bottom - fieldBottom));
            }
        };
        layerView.getViewTreeObserver().addOnGlobalLayoutListener(softInputListener);
    }

    /** Hides the soft keyboard. */
    public void removeSoftInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(layerView.getWindowToken(), 0);
    }

    private void ensureContent() {
        if (content != null) {
            return;
        }
        content = LayoutInflater.from(activity).inflate(contentLayoutId, layerView, false);
        // Taps on the content stay there instead of reaching the background.
        content.setClickable(true);
        layerView.addView(content);
        for (int i = 0; i < clickListeners.size(); i++) {
            bindClick(clickListeners.keyAt(i), clickListeners.valueAt(i));
        }
    }

    private void bindClick(int viewId, final LayerManager.OnLayerClickListener listener) {
        View view = content.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(AnyLayer.this, v);
                }
            });
        }
    }

    private void notifyShown() {
        for (LayerManager.OnLayerShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShown(this);
        }
    }

    private void start(Animator animator, final Runnable onEnd) {
        running = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                onEnd.run();
            }
        });
        animator.start();
    }

    private void stopRunning() {
        if (running != null) {
            Animator animator = running;
            running = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private void detach() {
        if (layerView.getParent() != null) {
            ((ViewGroup) layerView.getParent()).removeView(layerView);
        }
    }
}
