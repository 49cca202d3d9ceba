package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** Where the app opens search. */
object SearchEntry {
    /**
     * The search screen (SearchScreensKt's SearchScreen) over the gateway: text and vibe search, recommendations,
     * the on-screen keyboard. A chosen result opens as a ContentItem (onOpen); onTab switches sections.
     */
    @JvmStatic
    fun Search(
        client: ApiClient, profileName: String, onOpen: FrameScope, onTab: FrameScope, onBack: Callback, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        val service = remember(client) { SearchService(client) }
        SearchScreen(
            PlaybackState(profileName, null),
            { query, mode -> service.search(null, query, "es", null, mode, "0") },
            { service.recommendations() },
            { query, onChange -> Keyboard(query, onChange) },
            { hit -> onOpen.invoke(ContentItem.of(hit.id, hit.type, hit.name, hit.subtitle, hit.primaryTitle, hit.fallbackTitle)) },
            { tab -> onTab.invoke(tab) },
            { onBack.invoke() },
        )
    }

    /** KeyboardLayout's Spanish keyboard over a query: keys type, the delete key takes the last character off; focus starts on it. */
    @Composable
    private fun Keyboard(query: String, onChange: (String) -> Unit) {
        val rows = remember { KeyboardLayout.buildKeyRows(true) }
        val charFocus = remember { Callback2() }
        KeyboardLayout.renderKeyboardRows(
            rows, charFocus,
            object : ValueFunction { override fun invoke(value: Any?): Any = onChange(query + value) },
            object : Callback { override fun invoke(): Any = onChange(query.dropLast(1)) },
            EmptyModifier.INSTANCE, object : Callback { override fun invoke(): Any = Unit },
            null, null, null, UiComposer(currentComposer), 0, 64 or 128 or 256,
        )
        LaunchedEffect(Unit) { runCatching { Callback2.request(charFocus) } }
    }
}
