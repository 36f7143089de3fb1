/*
 * A process-wide singleton that hands out one MutableLiveData per string key. A channel is created
 * on its first request and never removed, so senders and observers using the same key always meet
 * on the same object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** A bus of LiveData channels keyed by string; the same key always gives the same channel. */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * The method is synchronized because HashMap is not thread-safe. Without it, two threads
     * asking for a new key at once could each create a channel and one would be lost.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }
}
