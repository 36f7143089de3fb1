/*
 * Defines the storage contract of the downloader. A model is kept per download id, plus
 * per-connection records holding each connection's offset. Callers report every change to a task
 * through the update methods, and the implementation decides whether it writes to memory or to the
 * database. At start-up, snapshot returns a Maintainer that walks every stored model. The caller
 * reports each model as removed, refreshed or re-keyed, and then calls onFinished.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * A store of download models (one per download id) and their connection records (one per
 * connection of a download), in memory or in the database.
 */
public interface DownloadCache {

    /** The task of this id has started. */
    void scheduleSync(int id);

    /**
     * Looks up the model of a download id. What comes back for an unknown id depends on the
     * implementation.
     */
    FileDownloadModel findById(int id);

    /**
     * Returns the connection records of a download, one per connection index.
     */
    List<ConnectionModel> getConnections(int id);

    /**
     * Drops every connection record of the id but leaves the model itself.
     */
    void clearRecords(int id);

    /**
     * Adds one connection record. The download id is read from the record.
     */
    void addRecord(ConnectionModel record);

    /** Sets the current offset of the download's connection with this index. */
    void updateSoFar(int id, int connectionIndex, long offset);

    /** Sets how many connections the download uses. */
    void updateStatus(int id, int connectionCount);

    void insert(FileDownloadModel model);

    void update(FileDownloadModel model);

    /**
     * The result tells whether anything was removed.
     */
    boolean remove(int id);

    void clear();

    /** The server's file changed: a new etag, with the bytes, total and connections so far. */
    void updateRecordInfo(int id, String etag, long soFar, long total, int connectionCount);

    /** The task connected: the file's total length, etag and name. */
    void updateMeta(int id, long total, String etag, String fileName);

    /** The task has downloaded soFar bytes. */
    void updateTotal(int id, long soFar);

    /** The task failed after soFar bytes. */
    void recordError(int id, Throwable throwable, long soFar);

    /** The task failed and is tried again. */
    void markError(int id, Throwable throwable);

    /** The task completed with total bytes. */
    void finishTask(int id, long total);

    /** The task paused after soFar bytes. */
    void completeTask(int id, long soFar);

    /** The task is pending again. */
    void removeTask(int id);

    /**
     * Returns the walker over the stored models used to check them at start-up.
     */
    Maintainer snapshot();

    /** Walks the stored models at start-up, dropping invalid ones and refreshing the rest. */
    interface Maintainer extends Iterable<FileDownloadModel> {
        /**
         * Called once after the walk to end it.
         */
        void onFinished();

        void onRemoved(FileDownloadModel model);

        void onRefreshed(FileDownloadModel model);

        /**
         * Moves a model that is stored under oldId to the id the model now holds.
         */
        void changeId(int oldId, FileDownloadModel model);
    }
}
