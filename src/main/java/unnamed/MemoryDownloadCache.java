/*
 * Keeps download models and per-download connection records in two SparseArrays keyed by download
 * id. Each array is guarded by synchronizing on the array itself. Models are added by insert or
 * update and dropped by remove, finishTask or clear. Connection records accumulate through
 * addRecord, have their offsets changed by updateSoFar and are dropped per download by
 * clearRecords. clear empties only the models, so the records stay in place. snapshot hands out a
 * maintainer whose iterator yields nothing.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 内存缓存实现
 */
public class MemoryDownloadCache implements DownloadCache {

    /**
     * One model per download id. Synchronize on this array for every read and write.
     */
    public final SparseArray<FileDownloadModel> modelsById;
    /**
     * Connection records per download id, in the order they were added. Guarded by synchronizing
     * on this array.
     */
    public final SparseArray<List<ConnectionModel>> recordsById;

    public MemoryDownloadCache() {
        this.modelsById = new SparseArray<>();
        this.recordsById = new SparseArray<>();
    }

    @Override
    public DownloadCache.Maintainer snapshot() {
        return new EmptyMaintainer();
    }

    @Override
    public void updateStatus(int id, int status) {

    }

    @Override
    public void updateMeta(int id, long total, String etag, String fileName) {

    }

    @Override
    public void updateTotal(int id, long sofarBytes) {

    }

    @Override
    public void removeTask(int id) {

    }

    @Override
    public void  updateRecordInfo(int id, String fileName, long total, long smallFileBytes, int smallFileCount) {

    }

    @Override
    public void markError(int id, Throwable throwable) {

    }

    @Override
    public void completeTask(int id, long sofarBytes) {

    }

    @Override
    public void recordError(int id, Throwable throwable, long sofarBytes) {

    }

    @Override
    public void scheduleSync(int id) {

    }

    @Override
    public void addRecord(ConnectionModel record) {
        final int id = record.getId();
        // The list is created on the first record for an id. Duplicates are not checked, so adding
        // the same index twice keeps both entries, and updateSoFar then changes only the first.
        synchronized (this.recordsById) {
            List<ConnectionModel> records = this.recordsById.get(id);
            if (records == null) {
                records = new ArrayList<>();
                this.recordsById.put(id, records);
            }

            records.add(record);
        }
    }

    /**
     * Maintainer returned by snapshot: iteration yields no models, and its callbacks leave the
     * cache unchanged.
     */
    public class EmptyMaintainer implements DownloadCache.Maintainer {
        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }

        @Override
        public void changeId(int id, FileDownloadModel value) {

        }

        @Override
        public void onRemoved(FileDownloadModel model) {

        }

        @Override public void onRefreshed(FileDownloadModel model) {}
        @Override public void onFinished() {}
    }

    @Override
    public FileDownloadModel findById(int id) {
        // Returns null for an id that has no model.
        synchronized (this.modelsById) {
            return this.modelsById.get(id);
        }
    }

    @Override
    public List<ConnectionModel> getConnections(int downloadId) {
        // Returns a new list, empty rather than null when the id has no records. The
        // ConnectionModel objects inside are the cached ones, so changing them changes the cache.
        List<ConnectionModel> records = new ArrayList<>();
        List<ConnectionModel> findRecords;
        synchronized (this.recordsById) {
            findRecords = this.recordsById.get(downloadId);
        }
        if (findRecords != null) {
            records.addAll(findRecords);
        }

        return records;
    }

    @Override
    public void update(FileDownloadModel model) {
        // A null model is logged as a warning and ignored.
        if (model == null) {
            FileDownloadLog.w(this, "update but model == null!");
            return;
        }

        // A new id goes through insert. An existing id is removed and then put again under the
        // lock, so the new model replaces the old one.
        final FileDownloadModel old = this.findById(model.getId());
        if (old == null) {
            insert(model);
        } else {
            synchronized (this.modelsById) {
                this.modelsById.remove(model.getId());
                this.modelsById.put(model.getId(), model);
            }
        }
    }

    @Override
    public void insert(FileDownloadModel model) {
        // Overwrites any model already stored under the same id.
        synchronized (this.modelsById) {
            this.modelsById.put(model.getId(), model);
        }
    }

    @Override
    public void finishTask(int id, long soFar) {
        // Drops only the model. soFar is ignored and the connection records remain.
        remove(id);
    }

    @Override
    public void updateSoFar(int downloadId, int connectionIndex, long startOffset) {
        // Sets the offset on the first record whose index matches, then stops. Example: with
        // records of index 0, 1 and 2 and connectionIndex 1, only the second record changes. If
        // the download has no records, or no record has that index, nothing happens.
        synchronized (this.recordsById) {
            final List<ConnectionModel> records = this.recordsById.get(downloadId);
            if (records == null) {
                return;
            }

            for (ConnectionModel record : records) {
                if (record.getIndex() == connectionIndex) {
                    record.setCurrentOffset(startOffset);
                    return;
                }
            }
        }
    }

    @Override
    public void clearRecords(int downloadId) {
        synchronized (this.recordsById) {
            // Removes the whole record list for the download at once.
            this.recordsById.remove(downloadId);
        }
    }

    @Override public void clear() {
        synchronized (this.modelsById) {
            this.modelsById.clear();
        }
    }

    @Override
    public boolean remove(int id) {
        synchronized (this.modelsById) {
            this.modelsById.remove(id);
        }

        // Returns true even if no model existed for the id.
        return true;
    }



    /**
     * Iterator whose hasNext is always false.
     */
    public class EmptyIterator implements Iterator<FileDownloadModel> {

        public EmptyIterator() {
        }

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {
        }
    }
}
