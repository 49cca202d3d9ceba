package unnamed;

import androidx.collection.ScatterSet;

/** androidx.collection's ScatterSet, exposing its slot arrays (@PublishedApi internal in Kotlin) read live. */
public final class ScatterSetSlots<E> {
    public final ScatterSet<E> set;

    public ScatterSetSlots(ScatterSet<E> set) {
        this.set = set;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public Object[] getElements() {
        return set.elements;
    }
}
