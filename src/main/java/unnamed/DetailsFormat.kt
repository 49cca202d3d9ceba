package unnamed

/** "1 h 30 min" or "45 min" for a duration in seconds; minutes are truncated. */
fun formatDuration(seconds: Double): String {
    val minutes = (seconds / 60.0).toInt()
    return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
}

/**
 * Searches [queryString] in [mainCategory] and publishes the hits; the query goes to the front of
 * the history (once). A failure keeps the earlier hits and shows its message.
 */
suspend fun performSearch(
    service: SearchService,
    recentResults: androidx.compose.runtime.MutableState<List<SearchHit>>,
    searchHistory: androidx.compose.runtime.MutableState<List<SearchHistoryRow>>,
    isLoadingHistory: androidx.compose.runtime.MutableState<Boolean>,
    query: androidx.compose.runtime.MutableState<String>,
    hasDetailedError: androidx.compose.runtime.MutableState<Boolean>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    onQueryUpdate: androidx.compose.runtime.MutableState<String?>,
    queryString: String,
    mainCategory: String,
) {
    isLoadingHistory.value = true
    hasDetailedError.value = false
    errorMessage.value = null
    service.search(null, queryString, "es", null, mainCategory.ifBlank { null }, "0")
        .onSuccess { groups ->
            recentResults.value = groups.flatMap { it.items }
            searchHistory.value = listOf(SearchHistoryRow(queryString, mainCategory)) +
                searchHistory.value.filter { it.query != queryString }
            onQueryUpdate.value = query.value
        }.onFailure {
            hasDetailedError.value = true
            errorMessage.value = it.message ?: "Error de b\u00fasqueda"
        }
    isLoadingHistory.value = false
}
