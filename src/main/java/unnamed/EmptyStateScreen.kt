/*
 * Shows a section of titles under a row of tabs, one per ContentType, with the profile name at the
 * end of the row. A launched effect fills items from loadRows. Tabs call onNavigate, titles call
 * onOpen and Back calls onBack.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list section (my list, new): its titles, or its empty message when it has none. */
object EmptyStateScreen {
    @JvmStatic
    fun EmptyState(
        heading: String, emptyText: String, profileName: String, profile: ContentItem, type: ContentType,
        loadRows: (Any?) -> Any?, onNavigate: (Any?) -> Any?, onOpen: (Any?) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        // Remembered per type, so a new tab starts at null and shows the loading label until its
        // rows arrive.
        var items by remember(type) { mutableStateOf<List<ContentItem>?>(null) }
        val focus = remember { FocusRequester() }
        LaunchedEffect(type, profile) {
            // A failed load counts as empty, so emptyText shows instead of loading forever; only
            // the ContentItem entries of each row are kept.
            items = runCatching { ComposeCall.await<List<TrackInfo>>(loadRows) }.getOrDefault(emptyList())
                .flatMap { it.items.filterIsInstance<ContentItem>() }
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (tab in ContentType.values()) {
                    // The current tab shows its label in brackets and takes the focus requester,
                    // so focus starts on it.
                    ComposeCall.Button(if (tab == type) "[" + tab.label() + "]" else tab.label(),
                        if (tab == type) Modifier.focusRequester(focus) else Modifier) { onNavigate.invoke(tab) }
                }
                ComposeCall.Label(profileName)
            }
            ComposeCall.Label(heading, 22)
            when {
                items == null -> ComposeCall.Label("Cargando\u2026")
                items!!.isEmpty() -> ComposeCall.Label(emptyText)
                else -> Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (item in items!!) ComposeCall.Button(item.title()) { onOpen.invoke(item) }
                }
            }
        }
        BackHandler { onBack.invoke() }
        // Requests focus once on entry; values() includes type, so the requester is attached to a
        // tab, and any exception from the request is ignored.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
