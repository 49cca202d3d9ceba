package unnamed;

/** The keyboard's target field (LoginField implements it): ordinal picks the field. */
public interface KeyboardField {
    int ordinal();
}
