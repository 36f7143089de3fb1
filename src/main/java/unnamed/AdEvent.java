/*
 * Immutable event that carries only an int type; a Handler reports whether it consumed the event.
 */
package unnamed;

/**
 * An event of a video ad's player, handed to the handler registered for it.
 */
public class AdEvent {
    public final int type;

    public AdEvent(int type) {
        this.type = type;
    }

    public interface Handler {
        /** Returns whether the event was handled. */
        boolean handle(AdEvent adEvent);
    }
}
