package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStateHolder {
    public SparseArray entries = new SparseArray();
    public int generation;
    public Set keys;

    /**
     * Creates and stores an empty entry the first time a key is asked for, so later calls return
     * the same instance.
     */
    public final SparseEntry getOrCreate(int key) {
        SparseArray entries = this.entries;
        SparseEntry found = (SparseEntry)entries.get(key);
        SparseEntry entry = found;
        if (found == null) {
            entry = new SparseEntry();
            entries.put(key, entry);
        }

        return entry;
    }
}
