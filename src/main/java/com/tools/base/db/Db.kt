/*
 * Holds one lazily built Room database over the four entity tables and runs AppDao work through
 * it, either directly under a lock via runSync or wrapped in an Observable.
 */
package com.tools.base.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.tools.base.bean.db.DownloadInfo
import com.tools.base.bean.db.FavoriteInfo
import com.tools.base.bean.db.SettingInfo
import com.tools.base.bean.db.WatchVideoInfo
import io.reactivex.Observable
import unnamed.AppDao
import unnamed.wrapObservable

@Database(
    entities = [FavoriteInfo::class, DownloadInfo::class, WatchVideoInfo::class, SettingInfo::class],
    version = 4,
    exportSchema = false
)
abstract class Db : RoomDatabase() {
    abstract fun getDao(): AppDao

    companion object {
        private var instance: Db? = null
        val dbName2: String
            get() = "db_wallpaper"

        /**
         * This method is not locked itself; the lock on runSync serializes the calls made through
         * it.
         */
        fun getOrCreateInstance(): Db? {
            if (instance == null){
                instance = buildDatabase()
            }
            return instance
        }

        /**
         * Fire-and-forget: the block's result is discarded after subscribing.
         */
        fun <R> execute(block: (AppDao) -> R) {
            runAsObservable(block).subscribe()
        }

        /**
         * Only the 3-to-4 migration is registered, so upgrades from any other version drop and
         * recreate the tables.
         */
        fun buildDatabase(): Db =
            Room.databaseBuilder(Utils.getApp(), Db::class.java, dbName2)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(DbUpgradeManager.migration)
                .build()

        fun <R> runAsObservable(block: (AppDao) -> R): Observable<R> =
            Observable.fromCallable { runSync(block) }.wrapObservable()

        /**
         * Holding the companion lock, this fetches or creates the instance and hands its DAO to
         * the block.
         */
        @Synchronized
        fun <R> runSync(block: (AppDao) -> R): R {
            return block(getOrCreateInstance().run {
                this ?: buildDatabase()
            }.getDao())
        }
    }
}
