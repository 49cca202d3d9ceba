package unnamed;

/** Composer.Empty under its short name a. */
public class t10 extends ComposeSentinels {
    public static final Object a = EMPTY;
}
