/* Replaces compose-foundation's MutationInterruptedException (internal): cancels an interrupted mutation. */
package unnamed

import java.util.concurrent.CancellationException

class lx1(message: String) : CancellationException(message)
