/*
 * Ties the cleanup of an ad view to its container leaving the window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AdViewHelper {
    /** Runs {@code onRemoved} once, when {@code container} (holding {@code adView}) leaves the window. */
    public static void watchRemoval(ViewGroup container, View adView, Runnable onRemoved) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself first, so the view removal and onRemoved run at most
                // once for each call of watchRemoval, and a later reattach does not repeat them.
                v.removeOnAttachStateChangeListener(this);
                container.removeView(adView);
                onRemoved.run();
            }
        });
    }
}
