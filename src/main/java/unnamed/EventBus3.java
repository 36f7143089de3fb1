/*
 * Keeps a static map from prefixed keys to LiveData channels. The map is created lazily under a
 * lock, and its entries are never removed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A message bus keyed by string, one LiveData channel per key and kind of message: ints go to the
 * observeInt observers, all else to the observe observers. Observers follow their owner's lifecycle
 * and get the channel's latest message, as LiveData delivers it. Messages posted from a worker thread are
 * set on the main thread in order, none is merged away.
 */
public final class EventBus3 {

    /**
     * A plain HashMap, touched only inside the synchronized channel method.
     */
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventBus3() {
    }

    private static synchronized MutableLiveData<Object> channel(String key, boolean ints) {
        // The prefix splits one key into two channels. post("k", 5) goes to "int:k", while
        // post("k", "a") goes to "any:k".
        String name = (ints ? "int:" : "any:") + key;
        MutableLiveData<Object> channel = CHANNELS.get(name);
        if (channel == null) {
            channel = new MutableLiveData<>();
            CHANNELS.put(name, channel);
        }
        return channel;
    }

    public static void post(String key, Object value) {
        // The channel is chosen by the runtime type of the value. A null value goes to the non-int
        // channel.
        MutableLiveData<Object> channel = channel(key, value instanceof Integer);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.setValue(value);
        } else {
            // Each value is set by its own Runnable, unlike postValue, which keeps only the latest
            // pending value.
            MAIN.post(() -> channel.setValue(value));
        }
    }

    /** String messages; an Observer&lt;Object&gt; takes any message of the key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(String key, LifecycleOwner owner, Observer<? super String> observer) {
        // The raw cast lets a String observer receive any value posted on the key. Non-String
        // values must therefore only be posted to keys whose observers take Object.
        channel(key, false).observe(owner, (Observer) observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observeInt(String key, LifecycleOwner owner, Observer<Integer> observer) {
        channel(key, true).observe(owner, (Observer) observer);
    }
}
