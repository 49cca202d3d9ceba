package unnamed;

/** The type of Composer.Empty under its short name: t10.a is the one instance z10.P() returns for an empty slot. */
public final class fo {
}
