package unnamed;

import java.util.List;

/** A home row: id, layout, title, its cards (ContentItem), order and key. */
public final class TrackInfo {
    public final String id;
    public final String layout;
    public final String title;
    public final List items;
    public final int order;
    public final String key;

    /** Kotlin's defaults constructor: every value is passed, the mask is not needed. */
    public TrackInfo(String id, String layout, String title, List items, int order, String key, int defaults) {
        this.id = id;
        this.layout = layout;
        this.title = title;
        this.items = items;
        this.order = order;
        this.key = key;
    }

    /** Kotlin's copy with defaults: null texts keep the row's own; the order is always given. */
    public static TrackInfo copy(TrackInfo row, String id, String layout, String title, int order, int defaults) {
        return new TrackInfo(id != null ? id : row.id, layout != null ? layout : row.layout,
                title != null ? title : row.title, row.items, order, row.key, 0);
    }
}
