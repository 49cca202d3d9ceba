/*
 * Tests SearchResultsLoader through a helper that builds it from optional parts, runs it once and
 * returns the load state, the related list and the flag. The cases cover a stored page, a failed
 * store, a cached page and a remote flow. A last test checks the related-title and region lookups
 * against an ApiClient that records each op, to see which results are kept.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchLoadersTest {
    private val page = SearchSuggestion(listOf("row"))

    private fun loader(
        remote: ((String, String?) -> Flow<SearchSuggestion?>)? = null,
        related: RelatedLoader? = RelatedLoader { listOf("rel:$it") },
        cached: SearchSuggestion? = null,
        store: Result<SearchSuggestion> = Result.success(page),
        query: String? = null,
    ) = Triple(
        mutableStateOf<SearchLoadState>(EmptyState), mutableStateOf<List<Any?>>(listOf("old")), mutableStateOf(false),
    ).let { (state, related2, flag) ->
        val l = SearchResultsLoader(
            remote, related, "home", { _, _ -> cached }, { _, _ -> store }, mutableStateOf(query), related2,
            { _, _ -> null }, { _, _ -> null }, state, flag,
        )
        // runBlocking hands its scope to invoke and waits for every child it starts before the
        // states are read.
        runBlocking { l.invoke(this) }
        Triple(state.value, related2.value, flag.value)
    }

    @Test
    fun storedPageIsPublishedWithRelatedTitlesOnlyWithoutQuery() {
        val (state, related, flag) = loader()
        assertSame(page, (state as SuccessState).suggestion)
        // Without a query, the related loader is called with "home", so the list becomes
        // ["rel:home"].
        assertEquals(listOf("rel:home"), related)
        assertFalse(flag)
        // With query "es", the related list is cleared, not kept as ["old"].
        assertEquals(emptyList<Any?>(), loader(query = "es").second)
    }

    @Test
    fun failedStoreWithoutMessageShowsFallbackText() {
        val (state, related, flag) = loader(store = Result.failure(RuntimeException()))
        // A failure with no message gets the fallback text, and the related list is emptied.
        assertEquals("Error desconocido", (state as SearchError).message)
        assertEquals(emptyList<Any?>(), related)
        assertFalse(flag)
    }

    @Test
    fun cachedPageAndRemoteFlowArePublished() {
        // A cached page is published even though the store fails.
        assertSame(page, (loader(cached = page, store = Result.failure(RuntimeException())).first as SuccessState).suggestion)
        // The remote flow emits null, then the page. The final state holds the page, and no
        // related loader is given.
        val (state, _, flag) = loader(remote = { _, _ -> flowOf(null, page) }, related = null)
        assertSame(page, (state as SuccessState).suggestion)
        assertFalse(flag)
    }

    @Test
    fun relatedTitlesAndRegionsComeFromTheGateway() = runBlocking {
        val ops = mutableListOf<String>()
        val client = object : ApiClient {
            override fun request(op: String, data: JSONObject, signed: Boolean): String {
                ops += op + ":" + data.optString("id")
                // Only the region lookup for "bad" fails.
                if (op == "t.regions" && data.getString("id") == "bad") throw IllegalStateException("down")
                return """{"items":[{"id":"m2","type":"movie","title":"Otra","duration":5400}],"regions":["AR","MX"]}"""
            }
        }
        // The cache is lazy and throws if opened, so this fetch must not touch it.
        val hits = ApiCallWrapper(SearchRepository(SearchService(client), lazy { error("no cache") }, 1000))
            .fetchValue("movie", "m1").getOrThrow() as List<*>
        assertEquals("Otra", (hits.single() as SearchHit).name)
        val reader = KeyedReader(CatalogCache(client))
        assertEquals(listOf("AR", "MX"), reader.readValue("m1").getOrThrow())
        reader.readValue("m1")
        assertTrue(reader.readValue("bad").isFailure)
        assertTrue(reader.readValue("bad").isFailure)
        // "m1" regions were asked for once across two reads, so a success is kept. Each "bad" read
        // asked again, so failures are not kept.
        assertEquals(listOf("s.rel:m1", "t.regions:m1", "t.regions:bad", "t.regions:bad"), ops)
    }
}
