package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** androidx.sqlite's SupportSQLiteProgram under its short bind names (s and Z take the value first). */
public interface q33 extends SupportSQLiteProgram {
    void Y(int index, byte[] value);

    void s(double value, int index);

    void O(int index, long value);

    void w(int index);

    void Z(String value, int index);

    @Override
    default void bindBlob(int index, byte[] value) {
        Y(index, value);
    }

    @Override
    default void bindDouble(int index, double value) {
        s(value, index);
    }

    @Override
    default void bindLong(int index, long value) {
        O(index, value);
    }

    @Override
    default void bindNull(int index) {
        w(index);
    }

    @Override
    default void bindString(int index, String value) {
        Z(value, index);
    }

    @Override
    default void clearBindings() {
        throw new UnsupportedOperationException();
    }
}
