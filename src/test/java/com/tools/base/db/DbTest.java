/*
 * Exercises the wallpaper database through its companion helpers. execute runs a DAO block without
 * waiting, runSync returns a block's value on the calling thread, and runAsObservable hands the
 * value to a subscriber that the test reaches by idling the main looper. The second test writes a
 * version-3 file by hand at the database's path, so opening the database has to upgrade it to
 * version 4 and keep the row.
 */
package com.tools.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tools.base.bean.db.FavoriteInfo;
import com.tools.base.bean.db.WatchVideoInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The wallpaper database: its three ways of running DAO blocks, and the upgrade from version 3. */
@RunWith(RobolectricTestRunner.class)
public class DbTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // Runs before each test, ahead of any Db call.
        Utils.init(app);
    }

    @Test
    public void blocksRunSyncAsObservableAndFireAndForget() throws Exception {
        WatchVideoInfo watched = new WatchVideoInfo();
        watched.setGenId("g1");
        watched.setTitle("sea");
        Db.Companion.execute(dao -> {
            dao.insert(watched);
            return kotlin.Unit.INSTANCE;
        });
        // Polls at most 200 times 10 ms, about 2 s, and stops as soon as findByGenId sees the row.
        // A row still missing after that shows up later as a failure inside the observable block.
        for (int i = 0; i < 200 && Db.Companion.runSync(dao -> dao.findByGenId("g1")) == null; i++) {
            Thread.sleep(10); // the fire-and-forget insert runs on a worker
        }
        AtomicReference<String> title = new AtomicReference<>();
        // The result is set wherever it is delivered; idling the main looper on each pass lets a
        // main-thread delivery run.
        Db.Companion.runAsObservable(dao -> dao.findByGenId("g1").getTitle()).subscribe(title::set);
        for (int i = 0; i < 200 && title.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("sea", title.get());
        // findByKey returns a FavoriteInfo, as the upgrade test shows with k7, so a genId stored
        // only among watched videos gives null.
        assertNull(Db.Companion.runSync(dao -> dao.findByKey("g1")));
        // Version 4 and the name db_wallpaper are what the upgrade test depends on, since it
        // writes a version-3 file under this same name.
        assertEquals(4, Db.Companion.getOrCreateInstance().getOpenHelper().getReadableDatabase().getVersion());
        assertEquals("db_wallpaper", Db.Companion.getOrCreateInstance().getOpenHelper().getDatabaseName());
    }

    @Test
    public void version3RowsKeepTheirDataAndGetAnEmptyCategoryName() {
        // The file is created directly with SQLiteDatabase, so it already exists at version 3
        // before Db opens it.
        SQLiteDatabase v3 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("db_wallpaper"), null);
        // All four tables get the same version-3 columns, none of them categoryName.
        for (String table : new String[]{"favorite_info", "download_info", "watch_video_info", "setting_info"}) {
            v3.execSQL("CREATE TABLE " + table + " (eid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id INTEGER NOT NULL,"
                    + " genId TEXT NOT NULL, type INTEGER NOT NULL, title TEXT NOT NULL, sourceUrl TEXT NOT NULL,"
                    + " sourceUrlSmall TEXT NOT NULL, categoryId TEXT NOT NULL, relationId TEXT NOT NULL)");
        }
        v3.execSQL("INSERT INTO favorite_info (id, genId, type, title, sourceUrl, sourceUrlSmall, categoryId, relationId)"
                + " VALUES (7, 'k7', 2, 'hill', 'u', 'us', 'c', 'r')");
        // A stored user_version of 3, below the database's 4, makes opening it run the upgrade
        // instead of creating the schema afresh.
        v3.setVersion(3);
        v3.close();

        Db db = Db.Companion.buildDatabase();
        FavoriteInfo kept = db.getDao().findByKey("k7");
        assertEquals(7, kept.getId());
        assertEquals("hill", kept.getTitle());
        // The upgraded row reads back an empty categoryName, not null, so existing rows get a
        // value in the new column.
        assertEquals("", kept.getCategoryName());
        Cursor columns = db.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(setting_info)");
        boolean added = false;
        while (columns.moveToNext()) {
            added |= "categoryName".equals(columns.getString(1));
        }
        columns.close();
        db.close();
        assertEquals(true, added);
    }
}
