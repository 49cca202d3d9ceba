package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A kotlinx CoroutineScope under the code's name. Scopes the library makes are not TaskScopes: where
 * code receives one from the library (a coroutine's receiver), it takes it as CoroutineScope.
 */
public interface TaskScope extends CoroutineScope {
    default CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
