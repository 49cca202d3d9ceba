package unnamed;

/** A fresh default object handed out by CompositionLocalDefault (id 16). */
public final class InputModeState {
}
