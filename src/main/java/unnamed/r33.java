package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.sqlite's SupportSQLiteQuery: q() is getSql, t(q33) is bindTo. */
public interface r33 extends SupportSQLiteQuery {
    String q();

    void t(q33 program);

    @Override
    default String getSql() {
        return q();
    }

    @Override
    default void bindTo(SupportSQLiteProgram program) {
        t(program instanceof q33 ? (q33) program : new ProgramAdapter(program));
    }

    /** The highest index the query binds. */
    @Override
    default int getArgCount() {
        ProgramAdapter counter = new ProgramAdapter(null);
        t(counter);
        return counter.highest;
    }
}
