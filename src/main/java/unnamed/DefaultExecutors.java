/*
 * Provides one shared thread pool sized from the processor count, fed by an unbounded queue and
 * threads from a named factory. Tasks the pool rejects are run on a newly created cached pool
 * instead of being dropped.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultExecutors {

    public static final NamedThreadFactory threadFactory = new NamedThreadFactory("TTDefaultExecutors");
    public static final RejectedExecutionHandler rejectionHandler =
            (r, executor) -> Executors.newCachedThreadPool().execute(r);
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int safeCpuCount = cpuCount <= 0 ? 1 : cpuCount;
    /**
     * Clamps usable cores minus one to the range 2..6, then doubles: 8 CPUs give min(7,6)=6, so 12
     * core and 25 max threads; 1 CPU gives max(2,0)=2, so 4 and 9.
     */
    public static final int corePoolSize = Math.max(2, Math.min(safeCpuCount - 1, 6)) * 2;
    public static final int maxPoolSize = corePoolSize * 2 + 1;
    public static ExecutorService executor = new ConfigurableThreadPool(corePoolSize, maxPoolSize,
            30, TimeUnit.SECONDS, workQueue, threadFactory, rejectionHandler);
    static {
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by all factories, so each new factory takes the next pool number, giving names
         * such as TTDefaultExecutors-1-Thread-3.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory(String poolName) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = poolName + "-" +
                    poolNumber.getAndIncrement() +
                    "-Thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to keep pool threads ordinary.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }

            return t;
        }
    }

}
