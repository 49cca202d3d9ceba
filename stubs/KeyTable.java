package unnamed;

import androidx.collection.ScatterMap;

/**
 * Replaces the @PublishedApi internal metadata/keys fields of androidx.collection ScatterMap,
 * which Kotlin code outside the library may not name: reads them for a keys iterator.
 */
public final class KeyTable {
    private final ScatterMap<?, ?> map;

    public KeyTable(ScatterMap<?, ?> map) {
        this.map = map;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }
}
