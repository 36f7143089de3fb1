/*
 * Every argument goes straight to the ThreadPoolExecutor constructor, so that class's rules apply
 * unchanged. Threads beyond the core size are started only when the queue refuses a task, and idle
 * ones end after the keep-alive time. Tasks refused by a full pool go to the handler.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The thread pool behind DefaultExecutors, built from its sizes, keep-alive, queue, thread factory and overflow handler. */
public class ConfigurableThreadPool extends ThreadPoolExecutor {
    public ConfigurableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                  RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
