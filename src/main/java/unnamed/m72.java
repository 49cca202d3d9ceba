package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose's CompositionLocalMap (LocalsMap) under its short name. */
public interface m72 extends LocalsMap {
    static m72 of(CompositionLocalMap map) {
        return map instanceof m72 ? (m72) map : () -> map;
    }
}
