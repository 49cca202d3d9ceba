package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Compose's CompositionLocalMap over the map it wraps (NodeUpdater hands the wrapped map to the node). */
public interface LocalsMap extends CompositionLocalMap {
    CompositionLocalMap map();

    @Override
    default <T> T get(CompositionLocal<T> key) {
        return map().get(key);
    }

    static LocalsMap of(CompositionLocalMap map) {
        return map instanceof LocalsMap ? (LocalsMap) map : () -> map;
    }
}
