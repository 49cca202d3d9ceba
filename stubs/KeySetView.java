package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** Replaces Guava's internal RegularImmutableMap.KeySet: the map's keys in their list's order. */
public final class KeySetView extends AbstractSet {
    public final CompactMap map;
    public final KeyListView list;

    public KeySetView(CompactMap map, KeyListView list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }

    @Override
    public int size() {
        return list.size();
    }
}
