/*
 * Keeps a paused flag and a queue of deferred loads shared by all callers. resume clears the flag
 * and copies the queue under the class lock, then runs the loads outside it. A load that calls
 * defer again therefore does not block, and because the flag is already cleared it runs at once.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Pauses image loading while a list scrolls: image requests made meanwhile wait, and start when
 * loading is resumed.
 */
public class ImageLoadHelper {

    private static boolean paused;
    private static final List<Runnable> PENDING = new ArrayList<>();

    public static synchronized void pause(Context context) {
        paused = true;
    }

    public static void resume(Context context) {
        List<Runnable> waiting;
        synchronized (ImageLoadHelper.class) {
            paused = false;
            waiting = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        // Loads run on the thread that called resume, in the order they were deferred.
        for (Runnable load : waiting) {
            load.run();
        }
    }

    /** Keeps a load for later while paused (true), else lets it run now (false). */
    static synchronized boolean defer(Runnable load) {
        if (paused) {
            PENDING.add(load);
        }
        return paused;
    }
}
