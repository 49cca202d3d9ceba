package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/** The job of a coroutine context, and a search answer as a page. */
object Converters {
    @JvmStatic
    fun requireJob(context: CoroutineContext): Job = context.job

    /** The answer's items (those of every group are repeated in items). */
    @JvmStatic
    fun toPage(parsed: JSONObject): ResultPage = ResultPage(SearchHit.listFromJson(parsed, "items"))
}
