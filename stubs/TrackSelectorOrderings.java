package unnamed;

/** Replaces Media3 DefaultTrackSelector's private FORMAT_VALUE_ORDERING (Format.NO_VALUE first, then ascending). */
public final class TrackSelectorOrderings {
    public static final a42 FORMAT_VALUE_ORDERING = new a42(new KindComparator(4));

    private TrackSelectorOrderings() {
    }
}
