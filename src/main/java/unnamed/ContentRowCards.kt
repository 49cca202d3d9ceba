/*
 * Fills a LazyListScope with one column per element of items, each column holding a ContentCard
 * and, in some rows, a Quitar button. Clicks go through ProfileEditorContent.act to the open or
 * remove callback, together with that card's item.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester

/**
 * A content row's cards: the first takes the row's focus, the one with focusedItemId the entry focus; the
 * watched and continue-watching rows add a Quitar button under each card.
 */
class ContentRowCards(
    private val items: List<*>, private val entryFocus: FocusRequester?, private val focusedItemId: String?, private val rowFocus: FocusRequester,
    private val watchedRow: Boolean, private val continueRow: Boolean, private val onRemoveWatched: (Any?) -> Any?, private val onRemoveContinue: (Any?) -> Any?,
    private val onOpen: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(items.size) { i ->
            val item = items[i] as ContentItem
            // Only index 0 carries rowFocus, so with items [A, B] only A's modifier gets it.
            var modifier: Modifier = if (i == 0) Modifier.focusRequester(rowFocus) else Modifier
            // A card can hold both requesters; when entryFocus is null or no id matches, rowFocus
            // is the only requester attached.
            if (entryFocus != null && item.id() == focusedItemId) modifier = modifier.focusRequester(entryFocus)
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // continueRow is passed as both wide and showProgress, so only continue-watching
                // cards are wide and show progress; every element must be a ContentItem for the
                // cast above.
                ProfileScreenContent.ContentCard(item, continueRow, continueRow, modifier, ProfileEditorContent.act { onOpen(item) }, ComposerWrapper(currentComposer), 0)
                if (watchedRow || continueRow) {
                    // If both flags are true, the watched callback is the one used.
                    SettingsControls.SettingsButton("Quitar", ProfileEditorContent.act { (if (watchedRow) onRemoveWatched else onRemoveContinue)(item) })
                }
            }
        }
        // The lazy list reads this value only as Unit.
        return kotlin.Unit
    }
}
