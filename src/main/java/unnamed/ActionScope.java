package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The activity's coroutine scope, in which the root switch's actions run. */
public interface ActionScope extends CoroutineScope {
}
