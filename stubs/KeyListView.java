package unnamed;

import java.util.AbstractList;

/** Replaces Guava's internal RegularImmutableMap.KeysOrValuesAsList: every other entry from offset. */
public final class KeyListView extends AbstractList {
    public final Object[] alternatingKeysAndValues;
    public final int offset;
    public final int size;

    public KeyListView(Object[] alternatingKeysAndValues, int offset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return alternatingKeysAndValues[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
