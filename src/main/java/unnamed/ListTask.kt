package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads [source]'s list [field] of title [id] (run on the IO dispatcher). */
class ListTask(
    private val source: TitleInfoSource?,
    private val id: String?,
    private val field: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? = source?.list(id!!, field!!)
}
