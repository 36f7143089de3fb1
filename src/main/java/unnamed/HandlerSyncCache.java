/*
 * Keeps download models and connection records in a memory cache and copies them to a database
 * cache later, on a dedicated HandlerThread. scheduleSync posts a delayed message keyed by the
 * task id. When that message runs, the whole task is written to the database and the id is added
 * to pendingIds. After that, the mutators below write that id to both caches; for ids not yet in
 * pendingIds they update memory only. recordError, completeTask and finishTask first deal with any
 * queued or running sync, then write to the database and remove the id from pendingIds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * To sync datas from the in-memory({@code MemoryDownloadCache}) to the database({@code DatabaseDownloadCache}) by using
 * a Message Queue logic(It uses {@link Handler} which combined with a specific {@link HandlerThread} and a MQ {@link Handler.Callback}).
 *
 * The logic layer coordinates the thread-safe based on task Id.
 */
public class HandlerSyncCache implements DownloadCache {
    /**
     * Bound to the HandlerThread's looper, so messages run one at a time in posting order. A
     * message's what field carries the task id, and what 0 is the wake-up signal for a parked
     * caller, so an id of 0 is never synced by a message.
     */
    private Handler handler;

    private final MemoryDownloadCache memoryCache;
    private final DatabaseDownloadCache databaseCache;
    private final long syncDelayMillis;

    /**
     * Ids whose first sync has completed; a write for an id in this list also goes straight to the
     * database. It is synchronized because the handler thread adds ids while caller threads read
     * and remove them.
     */
    private final List<Integer> pendingIds = Collections.synchronizedList(new ArrayList<>());
    /**
     * Id the handler thread is syncing right now, or 0 when it is idle; waitForSync and finishTask
     * compare against it to decide whether to park.
     */
    private AtomicInteger currentId = new AtomicInteger();

    /**
     * Caller parked until the handler thread is done; volatile so the handler thread sees the
     * value set on the calling thread.
     */
    private volatile Thread workerThread;

    public HandlerSyncCache() {
        this.memoryCache = new MemoryDownloadCache();
        this.databaseCache = new DatabaseDownloadCache();
        // Every scheduled sync runs this many milliseconds after scheduleSync, so memory updates
        // made meanwhile reach the database in that sync.
        syncDelayMillis = FileDownloadProperties.getImpl().downloadMinProgressTime;

        final HandlerThread handlerThread = new HandlerThread(FileDownloadUtils.getThreadPoolName("RemitHandoverToDB"));
        // The thread must be started before getLooper, which blocks until the thread's looper
        // exists.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Because messages run in order, the wake-up message is handled only after the
                // sync that was running when it was posted, so unparking here means that sync has
                // finished.
                if (msg.what == 0) {
                    if (workerThread != null) {
                        LockSupport.unpark(workerThread);
                        workerThread = null;
                    }
                    return false;
                }

                try {
                    // Publishing the id first lets a caller on another thread see that a sync of
                    // this id is in progress and park instead of writing concurrently.
                    currentId.set(msg.what);
                    syncToDb(msg.what);
                    // Added only after the database holds the full task, so direct writes that
                    // follow build on complete data; if syncToDb throws, the id is not added.
                    pendingIds.add(msg.what);
                } finally {
                    // Reset and unpark in finally so that a parked caller is released even when
                    // the sync throws.
                    currentId.set(0);
                    if (workerThread != null) {
                        LockSupport.unpark(workerThread);
                        workerThread = null;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void scheduleSync(int id) {
        // Each call posts another message whose what is the id, so removeMessages(id) cancels
        // every queued sync for that task at once.
        handler.sendEmptyMessageDelayed(id, syncDelayMillis);
    }

    /**
     * Brings the database up to date before a terminal write: queued syncs are cancelled; if the
     * handler thread is syncing this id right now, the caller posts the wake-up message and parks
     * until it ends, otherwise the caller runs the sync on its own thread.
     */
    private void waitForSync(int id) {
        handler.removeMessages(id);
        if (currentId.get() == id) {
            workerThread = Thread.currentThread();
            handler.sendEmptyMessage(0);
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    private void syncToDb(int id) {
        if (FileDownloadLog.NEED_LOG) {
            FileDownloadLog.d(this, "sync cache to db %d", id);
        }

        // The model is written first; database records are cleared before the memory records are
        // re-added, so repeated syncs leave one copy of each connection instead of duplicates.
        databaseCache.update(memoryCache.findById(id));
        List<ConnectionModel> connectRecords = memoryCache.getConnections(id);
        databaseCache.clearRecords(id);
        for (ConnectionModel connectRecord : connectRecords) {
            databaseCache.addRecord(connectRecord);
        }
    }

    @Override
    public void addRecord(ConnectionModel downloadRecord) {
        memoryCache.addRecord(downloadRecord);
        // For an unsynced id the record stays in memory only and reaches the database with the
        // next scheduled sync.
        if (isNotPending(downloadRecord.getId())) {
            return;
        }

        databaseCache.addRecord(downloadRecord);
    }

    @Override
    public void updateTotal(int downloadId, long total) {
        memoryCache.updateTotal(downloadId, total);
        if (isNotPending(downloadId)) {
            return;
        }

        databaseCache.updateTotal(downloadId, total);
    }

    @Override
    public void recordError(int downloadId, Throwable throwable, long endOffset) {
        memoryCache.recordError(downloadId, throwable, endOffset);
        // An unsynced id is synced first so that the error is written on top of the full task;
        // either way the error then goes to the database.
        if (isNotPending(downloadId)) {
            waitForSync(downloadId);
        }

        databaseCache.recordError(downloadId, throwable, endOffset);
        // Integer.valueOf selects List.remove(Object); passing a plain int would remove by index
        // instead.
        pendingIds.remove(Integer.valueOf(downloadId));
    }

    @Override
    public void updateRecordInfo(int id, String url, long startOffset, long endOffset, int index) {
        memoryCache.updateRecordInfo(id, url, startOffset, endOffset, index);
        if (isNotPending(id)) {
            return;
        }

        databaseCache.updateRecordInfo(id, url, startOffset, endOffset, index);
    }

    @Override
    public void clear() {
        memoryCache.clear();
        databaseCache.clear();
    }

    @Override
    public void insert(FileDownloadModel model) {
        memoryCache.insert(model);
        if (isNotPending(model.getId())) {
            return;
        }

        databaseCache.insert(model);
    }

    @Override
    public void updateMeta(int downloadId, long totalLength, String md5, String url) {
        memoryCache.updateMeta(downloadId, totalLength, md5, url);
        if (isNotPending(downloadId)) {
            return;
        }

        databaseCache.updateMeta(downloadId, totalLength, md5, url);
    }

    @Override
    public void completeTask(int downloadId, long soFar) {
        memoryCache.completeTask(downloadId, soFar);
        if (isNotPending(downloadId)) {
            waitForSync(downloadId);
        }

        databaseCache.completeTask(downloadId, soFar);
        pendingIds.remove(Integer.valueOf(downloadId));
    }

    @Override
    public void removeTask(int id) {
        memoryCache.removeTask(id);
        if (isNotPending(id)) {
            return;
        }

        databaseCache.removeTask(id);
    }

    @Override
    public boolean remove(int downloadId) {
        // Deleted from both caches, but the result reflects only the memory cache.
        databaseCache.remove(downloadId);
        return memoryCache.remove(downloadId);
    }

    @Override
    public void updateSoFar(int downloadId, int connectionIndex, final long increaseBytes) {
        memoryCache.updateSoFar(downloadId, connectionIndex, increaseBytes);
        if (isNotPending(downloadId)) {
            return;
        }

        this.databaseCache.updateSoFar(downloadId, connectionIndex, increaseBytes);
    }

    @Override
    public FileDownloadModel findById(int downloadId) {
        // Reads come from memory, which every mutator updates first, so ids whose data has not yet
        // reached the database are still found.
        return memoryCache.findById(downloadId);
    }

    @Override
    public void finishTask(int downloadId, long total) {
        memoryCache.finishTask(downloadId, total);
        // If the id is neither pending nor being synced, queued syncs are dropped and this branch
        // writes nothing to the database.
        if (isNotPending(downloadId)) {
            // wait for an in-flight sync of this id before writing
            handler.removeMessages(downloadId);
            if (currentId.get() == downloadId) {
                workerThread = Thread.currentThread();

                handler.sendEmptyMessage(0);
                LockSupport.park();

                this.databaseCache.finishTask(downloadId, total);
            }
        } else {
            this.databaseCache.finishTask(downloadId, total);
        }
        pendingIds.remove(Integer.valueOf(downloadId));
    }

    @Override
    public void updateStatus(int id, int status) {
        memoryCache.updateStatus(id, status);
        if (isNotPending(id)) {
            return;
        }

        databaseCache.updateStatus(id, status);
    }

    @Override
    public void markError(int downloadId, Throwable e) {
        memoryCache.markError(downloadId, e);
        if (isNotPending(downloadId)) {
            return;
        }

        databaseCache.markError(downloadId, e);
    }

    @Override
    public void update(FileDownloadModel model) {
        memoryCache.update(model);
        if (isNotPending(model.getId())) {
            return;
        }

        databaseCache.update(model);
    }

    /**
     * The id is autoboxed, and contains matches by Integer.equals, so the int value is what is
     * compared.
     */
    private boolean isNotPending(int downloadId) {
        return !pendingIds.contains(downloadId);
    }

    @Override
    public DownloadCache.Maintainer snapshot() {
        // The snapshot comes from the database cache, which is given the memory cache's model and
        // record maps.
        return databaseCache.createSnapshot(memoryCache.modelsById, memoryCache.recordsById);
    }

    @Override
    public List<ConnectionModel> getConnections(int id) {
        return memoryCache.getConnections(id);
    }

    @Override
    public void clearRecords(int downloadId) {
        memoryCache.clearRecords(downloadId);
        if (isNotPending(downloadId)) {
            return;
        }

        databaseCache.clearRecords(downloadId);
    }
}
