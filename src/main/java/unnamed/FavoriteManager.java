/*
 * Stores or clears a wallpaper's favourite row inside one database call, then reports the
 * requested state to the callback.
 */
package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.tools.base.bean.db.FavoriteInfo;
import com.tools.base.db.Db;

/**
 * Keeps the favourite wallpapers in the wallpaper database, keyed by the md5 of their source url.
 */
public final class FavoriteManager {
    private static final FavoriteManager INSTANCE = new FavoriteManager();

    /** Told the wallpaper's favourite state once it is stored. */
    public interface Callback {
        void onResult(boolean favorite);
    }

    private FavoriteManager() {
    }

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    public void setFavorite(WallPaperSourceBean.RecordsBean item, boolean favorite, Callback callback) {
        // The same source url always gives the same key, so a wallpaper has at most one row.
        String key = HashHelper.md5(item.getSourceUrl());
        Db.Companion.runSync(dao -> {
            // Deleting first makes favouriting twice leave a single row. Unfavouriting only
            // deletes.
            dao.deleteByKey(key);
            if (favorite) {
                // The row is built from the wallpaper bean, then its id is set to the url key.
                FavoriteInfo info = JsonConverter.convert(item, FavoriteInfo.class);
                info.setGenId(key);
                dao.insert(info);
            }
            return null;
        });
        // The callback runs after runSync returns. It gets the requested state, which is not read
        // back from the database.
        if (callback != null) {
            callback.onResult(favorite);
        }
    }
}
