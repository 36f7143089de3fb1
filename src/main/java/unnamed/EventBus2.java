/*
 * Implements a process-wide publish/subscribe bus. Every delivery happens on the main thread. A
 * post from another thread is re-posted to the main looper, and the subscriber list is read when
 * the delivery runs, not when the post was made.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content SDK's event bus: each posted event goes, on the main thread, to every subscriber
 * registered at that moment.
 */
public class EventBus2 {

    private static final EventBus2 INSTANCE = new EventBus2();

    /**
     * Copy-on-write lets a subscriber register or unregister from inside onEvent. The running loop
     * keeps iterating its snapshot.
     */
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public void register(EventSubscriber subscriber) {
        // Null and already-registered subscribers are ignored, so each one receives an event at
        // most once per post.
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final BusEvent event) {
        // Posts made off the main thread are queued and handled later in posting order. Posts made
        // on it are delivered right away, before post returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
            return;
        }
        for (EventSubscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
