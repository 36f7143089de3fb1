/*
 * Checks SharedPrefs' stored values and defaults, the DebugFlags launch switch stored through it,
 * the two event buses delivering to a lifecycle owner, and TaskExecutor's delayed main-thread and
 * background runs. The bus test posts from a worker thread and then idles the main looper, so
 * observers are called on the main thread and in posting order. The delay test moves Robolectric's
 * paused main looper clock by hand to show that nothing runs a millisecond early.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** SharedPrefs, the two buses and TaskExecutor's delays. */
@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {

    /**
     * A lifecycle owner held at RESUMED, so LiveData-based observers are active as soon as they
     * subscribe.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void sharedPrefsKeepValuesAndGiveDefaultsForMissingKeys() {
        // A missing string gives the empty string, and a missing long gives the default passed in.
        assertEquals("", SharedPrefs.getString("missing"));
        assertEquals(7L, SharedPrefs.getLong("missing", 7L));
        SharedPrefs.putString("city", "101010100");
        SharedPrefs.putLong("time", 42L);
        SharedPrefs.putBoolean("flag", true);
        assertEquals("101010100", SharedPrefs.getString("city"));
        assertEquals(42L, SharedPrefs.getLong("time"));
        assertTrue(SharedPrefs.readBoolean("flag"));
        // the launch switch counts as open until it is stored closed
        assertFalse(DebugFlags.isLimitedMode());
        DebugFlags.setLaunchStatus(false);
        assertTrue(DebugFlags.isLimitedMode());
    }

    @Test
    public void eventBus3DeliversWorkerPostsInOrderAndLiveDataBusSharesChannels() throws Exception {
        Owner owner = new Owner();
        List<Object> got = new ArrayList<>();
        EventBus3.observe("city", owner, got::add);
        Thread worker = new Thread(() -> {
            EventBus3.post("city", "a");
            EventBus3.post("city", "b");
        });
        worker.start();
        worker.join();
        // Posts from the worker wait on the main looper and are delivered only when it idles, a
        // before b.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "b"), got);

        List<Integer> days = new ArrayList<>();
        EventBus3.observeInt("day", owner, days::add);
        // A post made on the main thread reaches its observer at once, and the day channel does
        // not leak into the city list.
        EventBus3.post("day", 3);
        assertEquals(List.of(3), days);
        assertEquals(List.of("a", "b"), got);

        // with and getChannel return the same object for one name, and different names get
        // different channels.
        assertSame(LiveDataBus.getInstance().with("reload"), LiveDataBus.getInstance().getChannel("reload"));
        List<Object> reloads = new ArrayList<>();
        LiveDataBus.getInstance().with("reload").observe(owner, reloads::add);
        LiveDataBus.getInstance().getChannel("reload").setValue("x");
        assertEquals(List.of("x"), reloads);
        assertNotEquals(LiveDataBus.getInstance().with("reload"), LiveDataBus.getInstance().with("other"));
    }

    @Test
    public void delayedTasksWaitForTheirTime() throws Exception {
        List<String> ran = new ArrayList<>();
        TaskExecutor.runDelayed(() -> ran.add("ui"), 5000);
        CountDownLatch worker = new CountDownLatch(1);
        Thread[] workerThread = new Thread[1];
        TaskExecutor.runAsyncDelayed(() -> {
            workerThread[0] = Thread.currentThread();
            worker.countDown();
        }, 5000);
        // At 4999 ms neither task has run; one more millisecond runs the main task, and the
        // background task then runs on a thread other than the main one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(ran.isEmpty());
        assertEquals(1, worker.getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("ui"), ran);
        assertTrue(worker.await(5, TimeUnit.SECONDS));
        assertNotEquals(Looper.getMainLooper().getThread(), workerThread[0]);
    }
}
