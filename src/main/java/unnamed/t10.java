package unnamed;

/** Composer.Empty under its short name a (an fo: z10.P() returns it for an empty slot). */
public class t10 extends ComposeSentinels {
    public static final fo a = new fo();
}
