/*
 * Adds no behavior. The constructor passes the looper and callback to MessageHandler, and
 * MessageCallback only renames MessageHandler.Callback.
 */
package unnamed;

import android.os.Looper;

/**
 * The MessageHandler under the name the grid page uses.
 */
public class UiHandler extends MessageHandler {

    public interface MessageCallback extends MessageHandler.Callback {
    }

    public UiHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
