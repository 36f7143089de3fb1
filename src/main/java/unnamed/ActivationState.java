/*
 * Process-wide static flag plus a three-step state: setReady sets both, and notifyReady moves to
 * STATE_NOTIFIED only while ready is true.
 */
package unnamed;

/** Whether the app's activation window has passed, and how far the flow has got. */
public class ActivationState {
    public static final int STATE_WAITING = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_NOTIFIED = 2;

    private static volatile boolean ready;
    private static volatile int state = STATE_WAITING;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean isReady) {
        ready = isReady;
        // Clearing ready drops the state back to STATE_WAITING, even after STATE_NOTIFIED.
        state = isReady ? STATE_READY : STATE_WAITING;
    }

    public static void notifyReady() {
        if (ready) {
            state = STATE_NOTIFIED;
        }
    }

    public static int getState() {
        return state;
    }
}
