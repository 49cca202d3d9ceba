package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** Where the app opens search. */
object SearchEntry {
    /**
     * The search screen (SearchScreensKt's SearchScreen) over the search repository: text and vibe search (the first
     * page from its cache, the next ones at the end of the results), recommendations, the on-screen keyboard. A chosen
     * result opens as a ContentItem (onOpen); onTab switches sections.
     */
    @JvmStatic
    fun Search(
        repository: SearchRepository, profileName: String, onOpen: (Any?) -> Any?, onTab: (Any?) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        SearchScreen(
            CurrentProfile(profileName, null),
            { query, mode -> search(repository, query, mode) },
            { repository.api.recommendations() },
            { query, onChange -> Keyboard(query, onChange) },
            { hit -> onOpen.invoke(ContentItem.of(hit.id, hit.type, hit.name, hit.subtitle, hit.posterUrl, hit.backdropUrl)) },
            { tab -> onTab.invoke(tab) },
            { onBack.invoke() },
            { query, mode, offset -> runTask(SuspendTask(repository, query, mode, null, offset, null)) as Result<SearchPage> },
        )
    }

    /** Runs a task's body (SuspendTask, FetchCoroutine) off the main thread, as its scope's launch would. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask(task: Any): Any? = withContext(Dispatchers.IO) { (task as suspend (CoroutineScope) -> Any?)(this) }

    /**
     * A text or vibe search through nameSaveSearch / nameSaveVibe, whose use case reads the first page from the
     * repository's cache, or from the gateway when the cache has none younger than its time (FetchCoroutine kind 1).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun search(repository: SearchRepository, query: String, mode: String): Result<List<SearchResultGroup>> {
        var found: Result<List<SearchResultGroup>> = Result.success(emptyList())
        val useCase = object : (Any?, Any?, Any?) -> Any? {
            override fun invoke(text: Any?, kind: Any?, completion: Any?): Any? = suspend {
                val fetch = object : () -> Any? { override fun invoke(): Any = repository.api.fetchResults(text as String, kind as String) }
                found = runTask(FetchCoroutine(repository, SearchRepository.cacheKey(repository, text as String, kind as String), fetch, null))
                    as Result<List<SearchResultGroup>>
                found.isSuccess
            }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }
        val error = mutableStateOf<String?>(null)
        if (mode == "vibe") {
            nameSaveVibe(useCase, mutableStateOf(query), mutableStateOf(1), mutableStateOf(""), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf(null), error, mutableStateOf(SearchMode.VIBE))
        } else {
            nameSaveSearch(useCase, mutableStateOf(query), mutableStateOf(SearchMode.TEXT), mutableStateOf(null), mutableStateOf(""),
                error, mutableStateOf(false), mutableStateOf(false))
        }
        return error.value?.let { Result.failure(IllegalStateException(it)) } ?: found
    }

    /** KeyboardLayout's Spanish keyboard over a query: keys type, the delete key takes the last character off; focus starts on it. */
    @Composable
    private fun Keyboard(query: String, onChange: (String) -> Unit) {
        val rows = remember { KeyboardLayout.buildKeyRows(true) }
        val charFocus = remember { FocusRequester() }
        KeyboardLayout.renderKeyboardRows(
            rows, charFocus,
            object : (Any?) -> Any? { override fun invoke(value: Any?): Any = onChange(query + value) },
            object : () -> Any? { override fun invoke(): Any = onChange(query.dropLast(1)) },
            Modifier, object : () -> Any? { override fun invoke(): Any = Unit },
            null, null, null, ComposerWrapper(currentComposer), 0, 64 or 128 or 256,
        )
        LaunchedEffect(Unit) { runCatching { charFocus.requestFocus() } }
    }
}
