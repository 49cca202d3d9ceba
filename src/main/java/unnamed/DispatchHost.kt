package unnamed

import kotlinx.coroutines.Deferred

/** What a DispatchAction runs: the controller's primary task, or awaits its secondary one. */
class DispatchHost(val controller: DispatchController)

class DispatchController(val primaryTask: PrimaryTask, val secondaryTask: Deferred<*>)

fun interface PrimaryTask {
    suspend fun execute()
}
