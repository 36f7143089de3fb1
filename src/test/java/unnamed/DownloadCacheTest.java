/*
 * Checks the in-memory download model cache, and the cache that writes to memory first and hands
 * each id over to a database cache after a delay. The delayed test finds the background sync
 * thread by name among Robolectric's loopers and idles it after moving the clock, because that
 * thread has its own looper, which idling the main looper does not run. Once an id has been handed
 * over, later changes to it go straight to the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;

/** The in-memory download cache and the cache that hands its changes to the database later. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {

    /**
     * The download helpers read their context from FileDownloadHelper, so it is set before each
     * test.
     */
    @Before
    public void holdContext() {
        FileDownloadHelper.holdContext(RuntimeEnvironment.getApplication());
    }

    private static FileDownloadModel model(int id) {
        FileDownloadModel model = new FileDownloadModel();
        model.setId(id);
        model.setUrl("http://example.test/" + id);
        model.setPath("/tmp/" + id, false);
        return model;
    }

    private static ConnectionModel record(int id, int index) {
        ConnectionModel record = new ConnectionModel();
        record.setId(id);
        record.setIndex(index);
        return record;
    }

    @Test
    public void memoryCacheFindsInsertsUpdatesAndRemovesModelsAndRecords() {
        MemoryDownloadCache cache = new MemoryDownloadCache();
        cache.insert(model(1));
        FileDownloadModel newer = model(1);
        // update replaces the stored entry with the new instance, so findById returns that same
        // object.
        cache.update(newer);
        assertSame(newer, cache.findById(1));

        cache.addRecord(record(1, 0));
        cache.addRecord(record(1, 1));
        // updateSoFar picks a record by id and connection index; index 1 here gets offset 500.
        cache.updateSoFar(1, 1, 500L);
        assertEquals(500L, cache.getConnections(1).get(1).getCurrentOffset());
        cache.clearRecords(1);
        assertTrue(cache.getConnections(1).isEmpty());

        // Finishing a task removes its model.
        cache.finishTask(1, 10L);
        assertNull(cache.findById(1));
    }

    @Test
    public void syncedCacheWritesMemoryFirstAndHandsOverAfterTheDelay() throws InterruptedException {
        // A separate DatabaseDownloadCache instance is expected to see what the synced cache hands
        // over.
        HandlerSyncCache cache = new HandlerSyncCache();
        DatabaseDownloadCache db = new DatabaseDownloadCache();
        cache.insert(model(7));
        assertNotNull(cache.findById(7));
        assertNull(db.findById(7));

        cache.scheduleSync(7);
        // One millisecond short of downloadMinProgressTime the model is still only in memory; the
        // last millisecond makes the hand-over run.
        runSyncThreadAfter(FileDownloadProperties.getImpl().downloadMinProgressTime - 1);
        assertNull(db.findById(7));
        runSyncThreadAfter(1);
        assertNotNull(db.findById(7));

        // once handed over, a change goes to the database at once
        cache.updateTotal(7, 42L);
        // The database reads the 42 back through getSoFar.
        assertEquals(42L, db.findById(7).getSoFar());
    }

    @Test
    public void anErrorForcesTheSyncOfAnIdNeverHandedOver() {
        HandlerSyncCache cache = new HandlerSyncCache();
        cache.insert(model(9));
        // An error on an id that was never scheduled is written to the database at once, with
        // error status and so-far 3.
        cache.recordError(9, new IOException("lost"), 3L);
        FileDownloadModel stored = new DatabaseDownloadCache().findById(9);
        assertEquals(FileDownloadStatus.error, stored.getStatus());
        assertEquals(3L, stored.getSoFar());
    }

    /** Lets the clock run on and the sync threads (this test's, and any left by others) do what is due. */
    private static void runSyncThreadAfter(long millis) throws InterruptedException {
        // The shadow clock is moved first, so messages due by the new time run when the loopers
        // idle.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        boolean found = false;
        // Tries up to 200 times, 10 ms apart, until a live thread whose name contains
        // RemitHandoverToDB has a looper; every such looper is idled, including any left by other
        // tests.
        for (int i = 0; i < 200 && !found; i++) { // the sync thread may still be starting its looper
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().isAlive() && looper.getThread().getName().contains("RemitHandoverToDB")) {
                    shadowOf(looper).idle();
                    found = true;
                }
            }
            if (!found) {
                Thread.sleep(10);
            }
        }
    }
}
