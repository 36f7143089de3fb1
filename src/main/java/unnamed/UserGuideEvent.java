/*
 * Carries one int type, set in the constructor and never changed.
 */
package unnamed;

/**
 * Posted on EventBus by a wallpaper's action panel when the user guide is shown (0) or closed (1).
 */
public class UserGuideEvent {
    public final int type;

    public UserGuideEvent(int type) {
        this.type = type;
    }
}
