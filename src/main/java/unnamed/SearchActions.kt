package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The search screen's search runs: loading flag, search tag and error message. */
object SearchActions {
    @JvmStatic
    fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
        loading.value = value
    }

    /**
     * Runs the search use case (a suspend (query, mode) -> Boolean) for [text] in [kind] mode, tagged
     * "kind:text" so a newer search's result wins. A search the screen already shows is not rerun. On
     * failure the error message is set; a vibe search marks its mood as fetched.
     */
    suspend fun runSearch(
        search: (Any?, Any?, Any?) -> Any?,
        tag: MutableState<String?>,
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        query: MutableState<String>,
        mode: MutableState<SearchMode>,
        errorTitle: MutableState<String>,
        fetched: MutableState<Boolean>,
        text: String,
        kind: String,
    ) {
        val searchTag = "$kind:$text"
        if (tag.value == searchTag) {
            setLoading(loading, false)
            return
        }
        tag.value = searchTag
        setLoading(loading, true)
        val found = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { search.invoke(text, kind, it) } == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (tag.value != searchTag) return
        setLoading(loading, false)
        if (kind == "vibe") fetched.value = true
        error.value = if (found) null else "No se pudo completar la búsqueda."
    }
}
