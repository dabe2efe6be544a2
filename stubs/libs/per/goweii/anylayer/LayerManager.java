// Stand-in for AnyLayer 2.x (not served here): only the members the app calls.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

/** The callbacks a layer takes. */
public final class LayerManager {

    private LayerManager() {
    }

    public interface IAnim {
        Animator inAnim(View content);

        Animator outAnim(View content);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    public interface OnLayerShowListener {
        void onShowing(AnyLayer anyLayer);

        void onShown(AnyLayer anyLayer);
    }
}
