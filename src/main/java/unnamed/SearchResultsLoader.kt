package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.SearchError as ErrorState
import unnamed.SearchLoadState as SearchState

class SearchResultsLoader(
    private val remoteSearch: ((String, String?) -> SearchCollectorFlow)?,
    private val relatedLoader: RelatedLoader?,
    private val term: String,
    private val historySearch: ((String, String?) -> SearchSuggestion?)?,
    private val historyStore: suspend (String, String?) -> Result<SearchSuggestion>,
    private val localSource: ObservableState<String?>,
    private val suggestionSource: ObservableState<List<Any?>>,
    private val fetchDetails: suspend (String, String?) -> Any?,
    private val fetchExtras: suspend (String, String?) -> Any?,
    private val suggestionsFlow: ObservableState<SearchState>,
    private val matchFlag: ObservableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The query is read once, and that same value drives every path below.
        val query = localSource.value
        val remote = remoteSearch
        // With a remote search, suggestions are cleared, related items load only for a null query,
        // and a refresh is launched. The flow is then collected here until it completes.
        if (remote != null) {
            suggestionSource.value = emptyList()
            if (query == null) {
                val loader = relatedLoader
                if (loader != null) {
                    CoroutineUtils.launch(scope, null, ClearSearchAction(loader, term, suggestionSource, null, 13), 3)
                }
            }
            CoroutineUtils.launch(scope, null, SearchRefreshTask(fetchDetails, term, query, fetchExtras, suggestionsFlow, matchFlag, null), 3)
            val flow = remote.invoke(term, query)
            flow.collect(SearchCollector(suggestionsFlow, 3, matchFlag))
            return
        }
        val suggestions = historySearch?.invoke(term, query)
        // A history hit is published directly, and related items load only when there is no query.
        if (suggestions != null) {
            suggestionsFlow.value = SuccessState(suggestions)
            suggestionSource.value = emptyList()
            if (query != null || relatedLoader == null) {
                return
            }
            val list = SearchLoaders.loadRelated(relatedLoader, term)
            suggestionSource.value = list
            return
        }
        // An existing success stays visible with matchFlag raised while the store reloads;
        // otherwise the state becomes EmptyState.
        if (suggestionsFlow.value is SuccessState) {
            matchFlag.value = true
        } else {
            suggestionsFlow.value = EmptyState
        }
        suggestionSource.value = emptyList()
        val result = historyStore(term, query)
        // A failure without a message shows a fixed fallback text.
        val state: SearchState = result.fold(
            onSuccess = { SuccessState(it) },
            onFailure = { ErrorState(it.message ?: "Error desconocido") }
        )
        suggestionsFlow.value = state
        // matchFlag drops once a result lands, whether success or error.
        matchFlag.value = false
        // Related items need a null query, a loader and a successful result.
        if (query != null || relatedLoader == null || state !is SuccessState) {
            return
        }
        val list = SearchLoaders.loadRelated(relatedLoader, term)
        suggestionSource.value = list
    }
}
