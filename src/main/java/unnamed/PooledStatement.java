package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records argument bindings by index from 1 and replays them onto another program in bindTo(). Instances
 * are shared through a static pool keyed by capacity.
 */
public final class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    public static final TreeMap queryPool = new TreeMap();
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;
    public final int capacity;
    public volatile String query;
    public int argCount;

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // Arrays get capacity + 1 slots because indices start at 1. For example, capacity 3 gives
        // arrays of 4 with indices 1–3.
        int size = capacity + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    // Reuses the smallest pooled instance that can hold argCount arguments, or creates a new one.
    public static final PooledStatement acquire(String query, int argCount) {
        synchronized (queryPool) {
            // Takes the smallest capacity ≥ argCount. For example, keys {2, 8} with argCount 5
            // yields the 8 instance, and bindTo() still replays only 5. Earlier bindings stay in the
            // arrays, so every index must be bound again.
            Map.Entry entry = queryPool.ceilingEntry(argCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                PooledStatement statement = (PooledStatement) entry.getValue();
                statement.getClass();
                statement.query = query;
                statement.argCount = argCount;
                return statement;
            }
        }

        // Built outside the lock and sized exactly to argCount.
        PooledStatement statement = new PooledStatement(argCount);
        statement.query = query;
        statement.argCount = argCount;
        return statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, and bindTo() dispatches on the
        // same codes. An index above capacity throws ArrayIndexOutOfBoundsException.
        this.bindingTypes[index] = 5;
        this.blobBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.bindingTypes[index] = 3;
        this.doubleBindings[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        this.bindingTypes[index] = 2;
        this.longBindings[index] = value;
    }

    @Override
    public void bindNull(int index) {
        this.bindingTypes[index] = 1;
    }

    @Override
    public void bindString(int index, String value) {
        // value must be non-null. Use bindNull() to bind null.
        value.getClass();
        this.bindingTypes[index] = 4;
        this.stringBindings[index] = value;
    }

    @Override
    public int getArgCount() {
        return this.argCount;
    }

    /** Not supported: every index is bound again before a replay. */
    @Override
    public void clearBindings() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing. release() is what returns the instance to the pool.
     */
    @Override
    public void close() {

    }

    // Returns this instance to the pool and trims the pool once it holds more than 15 entries.
    public final void release() {
        synchronized (queryPool) {
            // Keyed by capacity, so this replaces any pooled instance of the same size. At most
            // one per capacity is kept.
            queryPool.put(this.capacity, this);
            // Above 15 entries it trims back to 10, dropping the largest capacities first. For
            // example, 16 entries lose 6.
            if (queryPool.size() > 15) {
                int toRemove = queryPool.size() - 10;
                Iterator iterator = queryPool.descendingKeySet().iterator();
                iterator.getClass();
                while (true) {
                    // The loop runs exactly toRemove times.
                    int remaining = toRemove - 1;
                    if (toRemove <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    toRemove = remaining;
                }
            }
        }
    }

    @Override
    public String getSql() {
        String query = this.query;
        if(query != null) {
            return query;
        } else {
            Failures.illegalState("Required value was null.");
            return null;
        }
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        int argCount = this.argCount;
        // argCount 0 replays nothing. Otherwise indices 1 through argCount are replayed, and any
        // type code outside 1–5, including 0, is skipped.
        if (1 <= argCount) {
            int index = 1;
            while (true) {
                int type = this.bindingTypes[index];
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    byte[] blob = this.blobBindings[index];
                                    // A missing blob or string reports through KotlinChecks.illegalArgument and stops the
                                    // replay, so later indices stay unbound.
                                    if (blob == null) {
                                        KotlinChecks.illegalArgument("Required value was null.");
                                        return;
                                    }
                                    program.bindBlob(index, blob);
                                }
                            } else {
                                String text = this.stringBindings[index];
                                if (text == null) {
                                    KotlinChecks.illegalArgument("Required value was null.");
                                    return;
                                }
                                program.bindString(index, text);
                            }
                        } else {
                            program.bindDouble(index, this.doubleBindings[index]);
                        }
                    } else {
                        program.bindLong(index, this.longBindings[index]);
                    }
                } else {
                    program.bindNull(index);
                }
                if (index == argCount) {
                    return;
                }
                index++;
            }
        }
    }
}
