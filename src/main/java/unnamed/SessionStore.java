/*
 * Holds a concurrent map of values together with the context and listener the store was made with.
 * getValues hands out the live map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values the crash globals keep for the session. A store made over another starts from that
 * store's values; a first store starts from what the context's preferences file holds.
 */
public class SessionStore {
    public static final String PREFS_NAME = "session_store";

    public final Context context;
    public final InitListener listener;
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public SessionStore(Context context, InitListener listener, SessionStore base) {
        this.context = context;
        this.listener = listener;
        // A base takes priority and the file is then not read. Its values are copied once, so
        // later changes to either store never reach the other. With neither a base nor a context,
        // the store starts empty.
        if (base != null) {
            values.putAll(base.getValues());
        } else if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                // ConcurrentHashMap throws on null values, so null entries are skipped.
                if (e.getValue() != null) values.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Returns the map itself, not a copy, so writes by callers change this store.
     */
    public Map<String, Object> getValues() {
        return values;
    }
}
