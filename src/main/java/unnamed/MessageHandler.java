/*
 * A Handler that passes each message to a Callback, so no subclass is needed. Messages run on the
 * thread of the given Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler that passes its messages to a callback.
 */
public class MessageHandler extends Handler {

    public interface Callback {
        void handleMessage(Message msg);
    }

    private final Callback callback;

    public MessageHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null callback is allowed; messages are then dropped without notice.
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
