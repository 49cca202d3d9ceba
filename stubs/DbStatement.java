package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;

/**
 * Replaces androidx.sqlite's SQLiteStatement (sqlite 2.5, not served): binds run before the first read; a SELECT
 * reads through a cursor, any other statement runs at step().
 */
public final class DbStatement {
    private final SupportSQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    DbStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /** Binds value to placeholder index (from 1). */
    public void bindString(String value, int index) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    /** Binds value to placeholder index (from 1). */
    public void bindLong(long value, int index) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    Cursor cursor() {
        if (cursor == null) cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        return cursor;
    }

    /** Moves to the next row (false past the last); a statement other than SELECT runs and gives false. */
    public boolean step() {
        if (cursor == null && !sql.regionMatches(true, 0, "SELECT", 0, 6)) {
            db.execSQL(sql, args.toArray());
            return false;
        }
        return cursor().moveToNext();
    }

    public String getString(int column) {
        return cursor().getString(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public void close() {
        if (cursor != null) cursor.close();
    }
}
