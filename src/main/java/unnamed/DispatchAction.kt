/*
 * Variant 0 executes the controller's primary task; any other variant awaits its secondary task.
 */
package unnamed

class DispatchAction(
    private val host: DispatchHost,
    private val variant: Int,
) {
    suspend fun run() {
        val source = host.controller
        when (variant) {
            0 -> source.primaryTask.execute()
            else -> source.secondaryTask.await()
        }
    }
}
