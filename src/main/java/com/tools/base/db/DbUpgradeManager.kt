/*
 * Supplies the one Room migration, moving schema version 3 to 4 by adding a categoryName column to
 * all four entity tables.
 */
package com.tools.base.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbUpgradeManager {
    val migration: Migration
        get() = MIGRATION_3_4

    private val MIGRATION_3_4: Migration =
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL matches the non-null String property, and the default '' fills rows
                // that existed before the upgrade.
                database.execSQL("alter table download_info add column categoryName TEXT NOT NULL default ''")
                database.execSQL("alter table favorite_info add column categoryName TEXT NOT NULL default ''")
                database.execSQL("alter table setting_info add column categoryName TEXT NOT NULL default ''")
                database.execSQL("alter table watch_video_info add column categoryName TEXT NOT NULL default ''")
            }
        }
}
