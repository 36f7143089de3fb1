package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Pauses image loading for a context while its list scrolls: ImageRequests of a paused context
 * wait until it is resumed.
 */
public class ImageLoadHelper {

    private static final Set<Context> PAUSED = Collections.newSetFromMap(new WeakHashMap<Context, Boolean>());

    public static synchronized void pause(Context context) {
        if (context != null) {
            PAUSED.add(context);
        }
    }

    public static synchronized void resume(Context context) {
        PAUSED.remove(context);
    }

    public static synchronized boolean isPaused(Context context) {
        return context != null && PAUSED.contains(context);
    }
}
