/* Replaces kotlinx.coroutines.flow.internal.ChildCancelledException (internal): cancels a transformLatest child. */
package unnamed

import java.util.concurrent.CancellationException

class FlowChildCancelledException(message: String) : CancellationException(message)
