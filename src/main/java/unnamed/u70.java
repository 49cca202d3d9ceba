package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** CoroutineScope under its short name: g = getCoroutineContext. of wraps a scope the library made. */
public interface u70 extends TaskScope {
    default CoroutineContext g() {
        return getCoroutineContext();
    }

    static u70 of(CoroutineScope scope) {
        return scope instanceof u70 ? (u70) scope : scope::getCoroutineContext;
    }
}
