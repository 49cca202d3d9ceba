package unnamed;

/** A fresh default object handed out by CompositionLocalDefault (id 19). */
public final class ModifierState {
}
