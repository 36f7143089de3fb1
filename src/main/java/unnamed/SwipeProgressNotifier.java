/*
 * One shared instance holds the last progress and a copy-on-write list of listeners. setProgress
 * only stores the value. Listeners hear nothing until notifyChanged is called, and then each of
 * them gets the stored value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * How far the video card has been pulled past its end (1 = far enough to open the player),
 * told to the views that show it.
 */
public class SwipeProgressNotifier {

    private static final SwipeProgressNotifier INSTANCE = new SwipeProgressNotifier();

    /**
     * Copy-on-write lets a listener add or remove listeners during notifyChanged without breaking
     * the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private float progress;

    public static SwipeProgressNotifier getInstance() {
        return INSTANCE;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public void addListener(Listener listener) {
        // Duplicates are skipped, so each listener hears a value once per notify.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Listener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    public interface Listener {
        void onProgress(float progress);
    }
}
