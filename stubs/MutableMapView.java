package unnamed;

/** Replaces androidx.collection's MutableMapWrapper (internal): the mutable Map view; map is its ScatterMap. */
public final class MutableMapView {
    public final Object map;

    public MutableMapView(Object map) {
        this.map = map;
    }
}
