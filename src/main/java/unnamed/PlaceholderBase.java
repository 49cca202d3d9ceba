package unnamed;

/** Base of the placeholder marker types (PlaceholderBox). */
public abstract class PlaceholderBase {
}
