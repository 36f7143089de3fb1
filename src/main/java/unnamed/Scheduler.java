/*
 * A thin static front that passes the task and the delay straight to TaskExecutor.postDelayed.
 */
package unnamed;

/** Runs a task on the main thread after a delay. */
public final class Scheduler {

    private Scheduler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        TaskExecutor.postDelayed(task, delayMillis);
    }
}
