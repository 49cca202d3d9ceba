package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads [source]'s strings of [name], keyed "lang:key" (run on the IO dispatcher). kind is unused. */
class LookupTask(
    private val source: TitleInfoSource?,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Map<String, String>? {
    override suspend fun invoke(scope: CoroutineScope): Map<String, String>? = source?.strings(name!!)
}
