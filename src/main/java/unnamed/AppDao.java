/*
 * Room query methods for two tables keyed by genId. Each find returns at most one row because of
 * limit 1, and returns null when no row matches.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tools.base.bean.db.FavoriteInfo;
import com.tools.base.bean.db.WatchVideoInfo;

/**
 * The wallpaper database's DAO: favourites and watched wallpapers, both keyed by genId (the md5 of the source url).
 * Room generates its code.
 */
@Dao
public interface AppDao {
    @Query("select * from favorite_info where genId = :key limit 1")
    FavoriteInfo findByKey(String key);

    @Insert
    void insert(FavoriteInfo info);

    @Query("delete from favorite_info where genId = :key")
    int deleteByKey(String key);

    @Query("select * from watch_video_info where genId = :genId limit 1")
    WatchVideoInfo findByGenId(String genId);

    @Insert
    void insert(WatchVideoInfo info);
}
