/*
 * Runs StatDao against an in-memory Room StatDatabase and also checks Encryptor.encrypt. Each test
 * instance builds a fresh database in its field initialisers and close() shuts it afterwards, so
 * no rows carry over between tests. The first test moves rows by session id from pending to
 * uploading to uploaded and then deletes them. The second checks that a pending batch is capped
 * while the count is not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.room.Room;

import com.xm.ark.statistics.cache.repository.Stat;
import com.xm.ark.statistics.cache.repository.StatDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The statistics cache on a Room database, and the applog encryption. */
@RunWith(RobolectricTestRunner.class)
public class StatStoreTest {
    /**
     * allowMainThreadQueries lets the tests call the DAO directly on the test thread, which Room
     * otherwise refuses.
     */
    private final StatDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class)
            .allowMainThreadQueries().build();
    private final StatDao dao = db.statDao();

    @After
    public void close() {
        db.close();
    }

    private static Stat stat(int id, String sessionId) {
        Stat stat = new Stat();
        stat.id = id;
        stat.sessionId = sessionId;
        stat.eventName = "ad_show";
        stat.content = "{}";
        return stat;
    }

    @Test
    public void statsGoFromPendingToUploadingToUploadedAndAway() {
        dao.insert(stat(1, "a"));
        dao.insert(stat(2, "b"));
        dao.insert(stat(3, "c"));
        Stat replaced = stat(1, "a");
        replaced.content = "{\"n\":2}";
        // Inserting id 1 a second time is expected to replace the row: the count stays 3, and the
        // first pending row carries the new content.
        dao.insert(replaced);
        assertEquals(3, dao.countPending());
        assertEquals("{\"n\":2}", dao.getPendingStats().get(0).content);

        // markUploading takes session ids, so "a" and "b" leave pending and only "c" is left (1).
        dao.markUploading(Arrays.asList("a", "b"));
        assertEquals(1, dao.countPending());
        dao.markUploaded(Collections.singletonList("a"));
        // With "a" uploaded, resetUploading returns only "b" to pending, giving 2 ("b" and "c").
        // deleteUploaded then removes "a" without touching them.
        dao.resetUploading();
        assertEquals(2, dao.countPending());
        dao.deleteUploaded();
        List<Stat> pending = dao.getPendingStats();
        assertEquals(2, pending.size());
        assertFalse(pending.get(0).uploadSuccess);
    }

    @Test
    public void aPendingBatchHoldsAtMost200WhileTheCountHoldsAll() {
        // 201 rows: getPendingStats is expected to stop at 200, while countPending counts all 201.
        for (int i = 1; i <= 201; i++) {
            dao.insert(stat(i, "s" + i));
        }
        assertEquals(200, dao.getPendingStats().size());
        assertEquals(201, dao.countPending());
    }

    @Test
    public void encryptorEncryptsTheWholeSource() {
        // The source is 19 bytes. EncryptorUtil's padded AES makes 32 bytes (two 16-byte blocks)
        // from all 19, but 16 or fewer bytes would come out as a single 16-byte block.
        byte[] source = "{\"event\":\"ad_show\"}".getBytes();
        byte[] encrypted = Encryptor.encrypt(source);
        assertNotNull(encrypted);
        assertEquals(32, encrypted.length);
        // The first 19 output bytes must differ from the input, so a copy of the source would
        // fail.
        assertFalse(Arrays.equals(Arrays.copyOf(encrypted, source.length), source));
    }
}
