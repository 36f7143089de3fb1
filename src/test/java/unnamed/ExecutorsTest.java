/*
 * Checks the sizing and thread naming of DefaultExecutors' shared pool, and RepeatTaskScheduler's
 * first delay, repeat interval and stop under the main looper's manual clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** DefaultExecutors' shared pool and RepeatTaskScheduler's runs. */
@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    @Test
    public void defaultExecutorsRunOnNamedThreads() throws Exception {
        String thread = DefaultExecutors.executor.submit(() -> Thread.currentThread().getName()).get();
        assertTrue(thread, thread.matches("TTDefaultExecutors-\\d+-Thread-\\d+"));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) DefaultExecutors.executor;
        int cpus = Math.max(1, Runtime.getRuntime().availableProcessors());
        // Core size is twice the processor count minus one, kept between 2 and 6: with 8
        // processors min(7, 6) is 6, giving 12 core threads and a maximum of 25.
        assertEquals(Math.max(2, Math.min(cpus - 1, 6)) * 2, pool.getCorePoolSize());
        assertEquals(pool.getCorePoolSize() * 2 + 1, pool.getMaximumPoolSize());
        assertTrue(pool.allowsCoreThreadTimeOut());
    }

    @Test
    public void firstRunWaitsTheIntervalUntilTheDoneOnceFlagIsSaved() {
        Utils.init(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        RepeatTaskScheduler first = new RepeatTaskScheduler();
        // With a first delay of 1000 and an interval of 300, the first run comes at 1000 ms and
        // the next 300 ms later.
        first.schedule(runs::incrementAndGet, 1000, 300);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, runs.get());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, runs.get());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(2, runs.get());
        first.stop();
        // After stop, no more runs come even 5 s later.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(2, runs.get());

        // the flag was saved: a new scheduler's first run comes after the delay
        RepeatTaskScheduler next = new RepeatTaskScheduler();
        // The done-once flag is already stored, so this scheduler's first run comes after 300 ms
        // rather than 1000.
        next.schedule(runs::incrementAndGet, 1000, 300);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(3, runs.get());
        next.stop();
    }
}
