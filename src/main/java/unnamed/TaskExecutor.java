/*
 * Static entry points over one main-looper Handler and one shared worker pool. runAsync is another
 * name for execute, and runDelayed is another name for postDelayed; both of those run on the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the main thread (through a main-looper Handler) or on a small worker pool.
 * Delays are counted on the main looper, so a delayed worker task is handed to the pool when its time comes.
 */
public final class TaskExecutor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ExecutorService WORKERS;

    static {
        // The counter numbers the worker threads 1, 2, 3 and so on.
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "TaskExecutor-" + count.incrementAndGet());
            // Daemon threads do not keep the process alive.
            thread.setDaemon(true);
            return thread;
        };
        // The pool size is the processor count clamped to 2..4, so 1 core gives 2 and 8 cores give
        // 4.
        int size = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
        // Core size equals max size and the queue is unbounded, so extra tasks wait in the queue
        // rather than adding threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Idle threads, core ones included, end after 30 seconds and are made again on demand.
        pool.allowCoreThreadTimeOut(true);
        WORKERS = pool;
    }

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        WORKERS.execute(task);
    }

    public static void runAsync(Runnable task) {
        execute(task);
    }

    public static void runAsyncDelayed(Runnable task, long delayMillis) {
        // The handoff waits for the main looper, so a busy main thread can make the real delay
        // longer than asked.
        MAIN.postDelayed(() -> execute(task), delayMillis);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once, before this call returns; from any other
        // thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
