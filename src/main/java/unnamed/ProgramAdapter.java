package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** A SupportSQLiteProgram seen as a q33 (none counts only); highest is the highest index bound. */
public final class ProgramAdapter implements q33 {
    public final SupportSQLiteProgram program;
    public int highest;

    public ProgramAdapter(SupportSQLiteProgram program) {
        this.program = program;
    }

    private boolean at(int index) {
        highest = Math.max(highest, index);
        return program != null;
    }

    @Override
    public void Y(int index, byte[] value) {
        if (at(index)) program.bindBlob(index, value);
    }

    @Override
    public void s(double value, int index) {
        if (at(index)) program.bindDouble(index, value);
    }

    @Override
    public void O(int index, long value) {
        if (at(index)) program.bindLong(index, value);
    }

    @Override
    public void w(int index) {
        if (at(index)) program.bindNull(index);
    }

    @Override
    public void Z(String value, int index) {
        if (at(index)) program.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        if (program != null) program.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        if (program != null) program.close();
    }
}
