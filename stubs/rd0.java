package unnamed;

/** Replaces Media3 DefaultTrackSelector's private FORMAT_VALUE_ORDERING (Format.NO_VALUE first, then ascending). */
public final class rd0 {
    public static final a42 j = new a42(new KindComparator(4));

    private rd0() {
    }
}
