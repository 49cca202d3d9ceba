package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStateHolder {
    public SparseArray mScrap = new SparseArray();
    public int mAttachCountForClearing;
    public Set mAttachedAdaptersForPoolingContainer;

    /**
     * Creates and stores an empty entry the first time a viewType is asked for, so later calls return
     * the same instance.
     */
    public final SparseEntry getScrapDataForType(int viewType) {
        SparseArray scrap = this.mScrap;
        SparseEntry found = (SparseEntry)scrap.get(viewType);
        SparseEntry entry = found;
        if (found == null) {
            entry = new SparseEntry();
            scrap.put(viewType, entry);
        }

        return entry;
    }
}
