/*
 * Fills loadState and relatedItems for term and the current query by one of three paths, tried in
 * order. With remoteSearch it launches a SearchRefreshTask, plus a ClearSearchAction for a null
 * query, then collects the remote flow; otherwise a non-null cacheLookup result is published at
 * once; otherwise pageStore is awaited and its Result mapped to SuccessState or SearchError.
 * relatedItems is emptied first on every path, and related items load only for a null query with a
 * relatedLoader.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SearchResultsLoader(
    private val remoteSearch: ((String, String?) -> Flow<SearchSuggestion?>)?,
    private val relatedLoader: RelatedLoader?,
    private val term: String,
    private val cacheLookup: ((String, String?) -> SearchSuggestion?)?,
    private val pageStore: suspend (String, String?) -> Result<SearchSuggestion>,
    private val queryState: MutableState<String?>,
    private val relatedItems: MutableState<List<Any?>>,
    private val fetchDetails: suspend (String, String?) -> Any?,
    private val fetchExtras: suspend (String, String?) -> Any?,
    private val loadState: MutableState<SearchLoadState>,
    private val reloading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // query is read once, so a later change in queryState does not alter this run.
        val query = queryState.value
        val remote = remoteSearch
        if (remote != null) {
            relatedItems.value = emptyList()
            if (query == null) {
                val loader = relatedLoader
                if (loader != null) {
                    CoroutineUtils.launch(scope, null, ClearSearchAction(loader, term, relatedItems, null, 13), 3)
                }
            }
            // Launched, not awaited, so it runs beside the collection below, which suspends invoke
            // until the flow completes.
            CoroutineUtils.launch(scope, null, SearchRefreshTask(fetchDetails, term, query, fetchExtras, loadState, reloading, null), 3)
            val flow = remote.invoke(term, query)
            flow.collect(SearchCollector(loadState, 3, reloading))
            return
        }
        val suggestions = cacheLookup?.invoke(term, query)
        if (suggestions != null) {
            loadState.value = SuccessState(suggestions)
            relatedItems.value = emptyList()
            if (query != null || relatedLoader == null) {
                return
            }
            // Here related items load inline, so invoke returns only after they arrive.
            val list = SearchLoaders.loadRelated(relatedLoader, term)
            relatedItems.value = list
            return
        }
        // An existing success stays visible with reloading raised while the store reloads;
        // otherwise the state becomes EmptyState.
        if (loadState.value is SuccessState) {
            reloading.value = true
        } else {
            loadState.value = EmptyState
        }
        relatedItems.value = emptyList()
        val result = pageStore(term, query)
        val state: SearchLoadState = result.fold(
            onSuccess = { SuccessState(it) },
            onFailure = { SearchError(it.message ?: "Error desconocido") }
        )
        loadState.value = state
        // reloading drops once a result lands, whether success or error.
        reloading.value = false
        // A failed page load keeps relatedItems empty.
        if (query != null || relatedLoader == null || state !is SuccessState) {
            return
        }
        val list = SearchLoaders.loadRelated(relatedLoader, term)
        relatedItems.value = list
    }
}
