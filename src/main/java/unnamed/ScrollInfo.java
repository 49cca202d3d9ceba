package unnamed;

/** A scrollable's item metrics; EMPTY stands for one without items. */
public final class ScrollInfo {
    public static final ScrollInfo EMPTY = new ScrollInfo(new Metrics(() -> 0));
    public final Metrics metrics;

    public ScrollInfo(Metrics metrics) {
        this.metrics = metrics;
    }
}
