/*
 * Posts a wallpaper dialog event as an int, always under the same key.
 */
package unnamed;

/**
 * Tells the wallpaper pages what happened in a wallpaper dialog, as an int on {@link EventBus3}'s {@link #KEY} channel.
 */
public final class EventNotifier {
    public static final String KEY = "wallpaper_dialog_event";

    private EventNotifier() {
    }

    public static void post(int event) {
        // The int is boxed to Integer, so it goes to the int channel. Listeners must use
        // EventBus3.observeInt with KEY.
        EventBus3.post(KEY, event);
    }
}
