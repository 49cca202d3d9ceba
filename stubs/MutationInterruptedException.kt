/* Replaces compose-foundation's MutationInterruptedException (internal): cancels an interrupted mutation. */
package unnamed

import java.util.concurrent.CancellationException

class MutationInterruptedException(message: String) : CancellationException(message)
