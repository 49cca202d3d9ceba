package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose's CompositionLocalMap (LocalsMap) under the keyboard's name. */
public interface LocalValueMap extends LocalsMap {
    static LocalValueMap of(CompositionLocalMap map) {
        return map instanceof LocalValueMap ? (LocalValueMap) map : () -> map;
    }
}
