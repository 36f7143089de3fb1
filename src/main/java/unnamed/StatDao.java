/*
 * Room DAO over table_stat_event, whose rows carry two flags. markUploading sets is_upload to 1
 * and markUploaded sets uploaded to 1 for the listed session ids. deleteUploaded removes rows with
 * uploaded = 1. resetUploading returns rows with is_upload = 1 and uploaded = 0 to is_upload = 0.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xm.ark.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatDao {
    /**
     * REPLACE: inserting a Stat whose primary key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stat stat);

    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetUploading();


    /**
     * With LIMIT 200 and no ORDER BY, which 200 pending rows come back is left to SQLite.
     */
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countPending();
}
