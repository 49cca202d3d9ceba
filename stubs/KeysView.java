package unnamed;

import androidx.collection.MutableScatterMap;

/** Replaces the internal keys view of androidx.collection MutableScatterMap (its map's tables). */
public final class KeysView {
    public final KeyTable map;

    public KeysView(MutableScatterMap<?, ?> map) {
        this.map = new KeyTable(map);
    }
}
