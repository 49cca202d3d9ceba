package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Replaces androidx.sqlite's SQLiteConnection (sqlite 2.5, which Room 2.7's generated query bodies take; the
 * served Room 2.6.1 has none): statements over a SupportSQLiteDatabase.
 */
public final class DbConnection {
    private final SupportSQLiteDatabase db;

    public DbConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(db, sql);
    }
}
