package unnamed;

/** Replaces Compose runtime's internal PersistentCompositionLocalMap, as a value holder reads its value in it. */
public final class PersistentCompositionLocalMap {
}
