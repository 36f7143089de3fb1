/*
 * Builds a store with no listener and no base, so it always starts from the context's preferences
 * file.
 */
package unnamed;

import android.content.Context;

/** Makes the crash globals' first session store for a context. */
public final class SessionStoreFactory {
    private SessionStoreFactory() {
    }

    public static SessionStore create(Context context) {
        return new SessionStore(context, null, null);
    }
}
