package unnamed;

/** Replaces androidx.collection's MapWrapper (internal): the Map view over a ScatterMap. */
public final class MapView {
    public final ScatterMap map;

    public MapView(ScatterMap map) {
        this.map = map;
    }
}
