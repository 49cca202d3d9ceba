package unnamed;

import com.google.common.collect.Ordering;

/** Replaces Media3 DefaultTrackSelector's private FORMAT_VALUE_ORDERING (Format.NO_VALUE first, then ascending). */
public final class TrackSelectorOrderings {
    public static final Ordering FORMAT_VALUE_ORDERING = Ordering.from(new KindComparator(4));

    private TrackSelectorOrderings() {
    }
}
