package unnamed

import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The podcasts home built from the home JSON: top 10, programas, moments after the first row, curated rows interleaved. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsLoaderTest {
    private fun load(json: String): List<Any?> {
        // The proxy answers every ServiceProvider call with the same json, whatever the method or
        // its arguments.
        val provider = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceProvider::class.java)) { _, _, _ -> json } as ServiceProvider
        return (HomeSectionsLoader(provider, "Podcasts", null, null, 0).invoke(null, null) as SearchSuggestion).rows
    }

    @Test
    fun buildsSectionsInTheirOrder() {
        // Twelve episodes, so the top 10 row has to drop the last two.
        val episodes = (1..12).joinToString(",") { """{"id":"e$it","title":"E$it"}""" }
        val rows = load(
            """{"rows":[{"id":"mas_vistos","items":[$episodes]},
               {"id":"programas","items":[{"id":"p1","title":"Charlas"}]},
               {"id":"x","title":"Otra","items":[
                 {"id":"a","seriesId":"s","title":"A","podcast":{"vistas":5},"chapters":[{"start":30,"title":"corto"},{"start":90,"title":"Giro"}]},
                 {"id":"b","seriesId":"s","title":"B","podcast":{"vistas":9},"chapters":[{"start":120,"title":"Final"}]},
                 {"id":"c","seriesId":"s","title":"C","chapters":[{"start":10,"title":"no"}]}]},
               {"id":"vacia","items":[]}],
              "curated":[{"title":"IA uno","items":[{"id":"i1"}]},{"title":"IA vacia","items":[]}],
              "personal":[{"id":"milista","items":[{"id":"m1","title":"Mia"}]}]}"""
        )
        // The first row is null and the second is the personal "Mi lista" row.
        assertEquals(null, rows[0])
        assertEquals("Mi lista", (rows[1] as TrackInfo).title)
        val sections = rows.drop(2).map { it as TrackInfo }
        // The empty curated row and the empty vacia row are both dropped, and row x takes its own
        // title "Otra".
        assertEquals(listOf("IA uno", "Top 10 Podcasts", "\u26a1 Momentos que enganchan", "Programas", "Otra"), sections.map { it.title })
        // Sections are numbered from 10 in display order.
        assertEquals(listOf(10, 11, 12, 13, 14), sections.map { it.order })
        assertEquals(10, sections[1].items.size)
        // Moments: most viewed first, titled by their first chapter from 60 s, at its start.
        val moments = sections[2].items.map { it as ContentItem }
        // a (5 views) skips its 30 s chapter and gives Giro at 90 s; b (9 views) gives Final at
        // 120 s and sorts first; c has no chapter from 60 s and adds nothing. Seconds become
        // milliseconds.
        assertEquals(listOf("Final", "Giro"), moments.map { it.title() })
        assertEquals(listOf(120_000L, 90_000L), moments.map { it.position() })
    }

    /** Mode 1: a section's episode items, as the gateway gives them for the section. */
    @Test
    fun modeOneLoadsTheSectionsEpisodes() {
        val gateway = GatewayStandIn.start()
        try {
            val tokens = gateway.issueTokens("u1")
            SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"))
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
            val json = HomeSectionsLoader(ApiProvider(RuntimeEnvironment.getApplication()), "Podcasts", "p1", null, 1).invoke(null, null) as String
            val row = JSONObject(json).getJSONArray("rows").getJSONObject(0)
            assertEquals("Programas", row.getString("title"))
            assertEquals("El pan de cada d\u00eda", row.getJSONArray("items").getJSONObject(0).getString("title"))
        } finally {
            // finally stops the gateway even when an assertion fails.
            gateway.stop()
        }
    }
}
