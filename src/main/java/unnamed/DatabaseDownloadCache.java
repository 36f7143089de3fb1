/*
 * Adapts the SqliteDatabaseImpl of FileDownloader to the app's DownloadCache interface. Each
 * method forwards to a single database call, often under a different name, so the mapping below
 * shows which write each cache call makes. The maintainers from snapshot and createSnapshot are
 * wrapped so that their callbacks match the app's Maintainer interface. One database object is
 * made for each cache and serves it for its whole life.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.Iterator;
import java.util.List;

/**
 * The download cache kept in FileDownloader's SQLite database. FileDownloader must hold the
 * application context (FileDownloader.setup) before one is made.
 */
public class DatabaseDownloadCache implements DownloadCache {
    private final SqliteDatabaseImpl db = new SqliteDatabaseImpl();

    /**
     * scheduleSync goes to onTaskStart, clearRecords to removeConnections and updateStatus to
     * updateConnectionCount. Only the names differ; the arguments pass through unchanged.
     */
    @Override public void scheduleSync(int id) { db.onTaskStart(id); }
    @Override public FileDownloadModel findById(int id) { return db.find(id); }
    @Override public List<ConnectionModel> getConnections(int id) { return db.findConnectionModel(id); }
    @Override public void clearRecords(int id) { db.removeConnections(id); }
    @Override public void addRecord(ConnectionModel record) { db.insertConnectionModel(record); }
    @Override public void updateSoFar(int id, int index, long offset) { db.updateConnectionModel(id, index, offset); }
    @Override public void updateStatus(int id, int count) { db.updateConnectionCount(id, count); }
    @Override public void insert(FileDownloadModel model) { db.insert(model); }
    @Override public void update(FileDownloadModel model) { db.update(model); }
    @Override public boolean remove(int id) { return db.remove(id); }
    @Override public void clear() { db.clear(); }

    @Override
    public void updateRecordInfo(int id, String etag, long soFar, long total, int count) {
        db.updateOldEtagOverdue(id, etag, soFar, total, count);
    }

    @Override
    public void updateMeta(int id, long total, String etag, String fileName) {
        db.updateConnected(id, total, etag, fileName);
    }

    /**
     * updateTotal passes soFar to updateProgress, so it records the bytes downloaded so far, not a
     * total length.
     */
    @Override public void updateTotal(int id, long soFar) { db.updateProgress(id, soFar); }
    @Override public void recordError(int id, Throwable t, long soFar) { db.updateError(id, t, soFar); }
    /**
     * Each of these writes the state its library call names: markError goes to updateRetry,
     * finishTask to updateCompleted, completeTask to updatePause and removeTask to updatePending.
     */
    @Override public void markError(int id, Throwable t) { db.updateRetry(id, t); }
    @Override public void finishTask(int id, long total) { db.updateCompleted(id, total); }
    @Override public void completeTask(int id, long soFar) { db.updatePause(id, soFar); }
    @Override public void removeTask(int id) { db.updatePending(id); }
    @Override public Maintainer snapshot() { return wrap(db.maintainer()); }

    /** A maintainer over the database that also writes the given in-memory models and records back. */
    public Maintainer createSnapshot(SparseArray<FileDownloadModel> models,
                                     SparseArray<List<ConnectionModel>> records) {
        return wrap(db.maintainer(models, records));
    }

    /**
     * Each wrapper method forwards to one maintainer call; changeId passes the old id first, in
     * the library's order.
     */
    private static Maintainer wrap(final FileDownloadDatabase.Maintainer m) {
        return new Maintainer() {
            @Override public Iterator<FileDownloadModel> iterator() { return m.iterator(); }
            @Override public void onFinished() { m.onFinishMaintain(); }
            @Override public void onRemoved(FileDownloadModel model) { m.onRemovedInvalidData(model); }
            @Override public void onRefreshed(FileDownloadModel model) { m.onRefreshedValidData(model); }
            @Override public void changeId(int oldId, FileDownloadModel model) { m.changeFileDownloadModelId(oldId, model); }
        };
    }
}
