package unnamed;

import java.util.function.IntSupplier;

/** An item count read from its source at refresh. */
public final class Metrics {
    private final IntSupplier source;
    public int count;

    public Metrics(IntSupplier source) {
        this.source = source;
    }

    public void refresh() {
        count = source.getAsInt();
    }
}
