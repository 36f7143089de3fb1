/*
 * Room entity for one cached statistics row; Room maps each public field to a column of
 * table_stat_event, under the given column name where one is set.
 */
package com.xm.ark.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One statistics event waiting in the cache until it is uploaded.
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    /**
     * Room treats an id of 0 as unset and assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    @ColumnInfo(name = "event_name")
    public String eventName;

    public String content;

    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;

    /** Taken by an upload that has not been confirmed yet. */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
