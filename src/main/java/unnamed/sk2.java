package unnamed;

/** The keyboard's target field (LoginField implements it) under its short name: ordinal picks the field. */
public interface sk2 {
    int ordinal();
}
