/*
 * Room database of Stat rows, at version 1 with no exported schema, kept as one lazily built,
 * process-wide instance stored in xm_statistics.db.
 */
package com.xm.ark.statistics.cache.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * The statistics cache. It hands out the DAO that Room generates from {@link StatDao}.
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    // volatile so that the double-checked lock in getInstance publishes a fully built database to
    // other threads.
    private static volatile StatDatabase instance;

    public abstract StatDao statDao();

    public static StatDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StatDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton holds no Activity; the
                    // first caller's context is the only one ever used.
                    instance = Room.databaseBuilder(context.getApplicationContext(), StatDatabase.class,
                            "xm_statistics.db").build();
                }
            }
        }
        return instance;
    }
}
