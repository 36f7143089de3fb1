/*
 * Runs a Room DAO's statements for Stat rows over a RoomDatabase. Each method first asserts that
 * the thread is not inside a suspending transaction. Writes run inside beginTransaction and
 * endTransaction, and setTransactionSuccessful is reached only when the statement returns without
 * throwing. Inserts use an EntityInsertionAdapter that binds seven Stat fields; two fixed
 * statements are SharedSQLiteStatements acquired and released per call; two list-based updates
 * compile a new statement with one placeholder per event id. The two reads map cursor rows or a
 * single count and always close the cursor and release the pooled query.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.ark.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 统计数据持久化类
 **/
public final class RoomStatDao implements StatDao {

    private final RoomDatabase database;
    /**
     * Compiles the insert statement once and binds each Stat into it.
     */
    private final EntityInsertionAdapter<Stat> insertAdapter;
    /**
     * Shared compiled statement used only by deleteUploaded.
     */
    private final SharedSQLiteStatement clearAllStatement;
    /**
     * Shared compiled statement used only by resetUploading.
     */
    private final SharedSQLiteStatement deleteOldStatement;

    public RoomStatDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Stat>(database) {
            // Room calls createQuery when it needs to compile the statement and reuses the result
            // while the statement is not in use.
            @Override
            public String createQuery() {
                String createQueryStr = TextHelper.decode("");
                if (0x04000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return createQueryStr;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final Stat stat) {
                // Indexes are 1-based and must follow the column order of the insert SQL: id,
                // sessionId, eventName, content, statCacheTime, uploadEnable, uploadSuccess. Null
                // strings are bound as SQL NULL, because bindString would reject a null value.
                statement.bindLong(1, stat.id);
                if (stat.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stat.sessionId);
                }
                if (stat.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stat.eventName);
                }
                if (stat.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stat.content);
                }
                statement.bindLong(5, stat.statCacheTime);
                // Booleans are stored as 1 or 0; getPendingStats reads any nonzero value back as
                // true.
                statement.bindLong(6, (stat.uploadEnable ? 1L : 0L));
                statement.bindLong(7, (stat.uploadSuccess ? 1L : 0L));
                if (0x04000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };
        // acquire and release must be paired for each use, as deleteUploaded and resetUploading do
        // in finally blocks, or the statement stays locked.
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                TextHelper.decode("");
                String createQueryStr = TextHelper.decode("");
                if (0x04000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return createQueryStr;
            }
        };
        this.deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                TextHelper.decode("");
                String createQueryStr = TextHelper.decode("");
                for (int i = 0; i < 10; i++) {
                }
                return createQueryStr;
            }
        };
    }

    /**
     * Returns the immutable shared empty list on every path.
     */
    public static List<Class<?>> emptyClassList() {
        List<Class<?>> returnValue = Collections.<Class<?>>emptyList();
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
                return returnValue;
            }
        }

        return returnValue;
    }

    @Override
    public void insert(final Stat stat) {
        // Room throws here if the thread is inside a coroutine transaction, where a blocking
        // transaction would be unsafe.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
        // Reached only after setTransactionSuccessful, so this endTransaction commits the insert.
        this.database.endTransaction();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void markUploaded(final List<String> eventIds) {
        this.database.assertNotSuspendingTransaction();
        // The SQL is a prefix, then one question mark per event id separated by commas, then a
        // suffix; for example, three ids give "?,?,?", bound at indexes 1 to 3. An empty list adds
        // no placeholders.
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        String queryStr = TextHelper.decode("");
        stringBuilder.append(queryStr);
        StringUtil.appendPlaceholders(stringBuilder, eventIds.size());
        stringBuilder.append(TextHelper.decode(""));
        // Compiled on every call because the number of placeholders changes with the list size, so
        // one shared statement cannot serve every call.
        final SupportSQLiteStatement statement = this.database
                .compileStatement(stringBuilder.toString());
        int _argIndex = 1;
        for (final String eventId : eventIds) {
            // A null id is bound as SQL NULL rather than passed to bindString.
            if (eventId == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, eventId);
            }
            ++_argIndex;
        }
        // The statement is fully bound before the transaction opens, so the transaction covers
        // only the update itself.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and failure; the transaction commits only if
            // setTransactionSuccessful was reached first, so a failed update is rolled back.
            this.database.endTransaction();
            if (0x04000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    @Override
    public void deleteUploaded() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned to Room even if the update throws.
        final SupportSQLiteStatement stmt = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(stmt);
            int deode = 12;
            if (Math.floorDiv(deode, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    @Override
    public void markUploading(final List<String> eventIds) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        String queryStr = TextHelper.decode("");
        stringBuilder.append(queryStr);
        StringUtil.appendPlaceholders(stringBuilder, eventIds.size());
        stringBuilder.append(TextHelper.decode(""));
        final SupportSQLiteStatement statement = this.database
                .compileStatement(stringBuilder.toString());
        int _argIndex = 1;
        for (final String eventId : eventIds) {
            if (eventId == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, eventId);
            }
            ++_argIndex;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
        this.database.endTransaction();
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    @Override
    public void resetUploading() {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as deleteUploaded, with the second shared
        // statement.
        final SupportSQLiteStatement stmt = this.deleteOldStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOldStatement.release(stmt);
            int deode = 12;
            if (Math.floorDiv(deode, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    @Override
    public List<Stat> getPendingStats() {
        TextHelper.decode("");
        final String sql = TextHelper.decode("");
        final int _argCount = 0;
        // The query takes no bind arguments; acquire takes a pooled RoomSQLiteQuery that must be
        // released in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, _argCount);
        this.database.assertNotSuspendingTransaction();
        // No cancellation signal is passed, and with the maybeCopy flag false the cursor is
        // returned directly rather than copied.
        final Cursor queryCursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are looked up by name once before the row loop; a missing column
            // makes getColumnIndexOrThrow throw IllegalArgumentException.
            final int id = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int sessionId = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int eventName = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int content = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int statCacheTime = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int uploadEnable = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            final int uploadSuccess = CursorUtil.getColumnIndexOrThrow(queryCursor, TextHelper.decode(""));
            // Sized to the row count so the list does not grow during the loop; a query with no
            // rows returns an empty list, never null.
            final List<Stat> _result = new ArrayList<Stat>(queryCursor.getCount());
            while (queryCursor.moveToNext()) {
                final Stat _item = new Stat();
                _item.id = queryCursor.getInt(id);
                if (queryCursor.isNull(sessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = queryCursor.getString(sessionId);
                }
                if (queryCursor.isNull(eventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = queryCursor.getString(eventName);
                }
                if (queryCursor.isNull(content)) {
                    _item.content = null;
                } else {
                    _item.content = queryCursor.getString(content);
                }
                // statCacheTime is read as a long to match the bindLong used when inserting.
                _item.statCacheTime = queryCursor.getLong(statCacheTime);
                // Any nonzero integer maps to true, matching the 1 or 0 written by bind.
                final int tmp = queryCursor.getInt(uploadEnable);
                _item.uploadEnable = (tmp != 0);
                final int tmp_1 = queryCursor.getInt(uploadSuccess);
                _item.uploadSuccess = (tmp_1 != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run even when
            // mapping throws.
            queryCursor.close();
            statement.release();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    @Override
    public int countPending() {
        TextHelper.decode("");
        final String sql = TextHelper.decode("");
        final int _argCount = 0;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, _argCount);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryCursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _result;
            // The count is the first column of the first row; a result with no rows yields 0.
            if (queryCursor.moveToFirst()) {
                _result = queryCursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            queryCursor.close();
            statement.release();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }
}
