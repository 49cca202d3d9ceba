package unnamed;

/** androidx.collection's ScatterMap, exposing its slot arrays (@PublishedApi internal in Kotlin) read live. */
public final class ScatterMap<K, V> {
    public final androidx.collection.ScatterMap<K, V> map;

    public ScatterMap(androidx.collection.ScatterMap<K, V> map) {
        this.map = map;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }
}
