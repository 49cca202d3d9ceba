/*
 * Holds the ten arguments and the change flags of one ContentRowSection call so that the
 * composition can replay the call when its scope is invalidated. invoke hands them back in the
 * same order, together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/** The restart block of ContentRowSection: reruns the call with its arguments. */
public final class ContentRowSectionRestart implements Function2<Object, Object, Object> {
    private final String rowId;
    private final String title;
    private final java.util.List items;
    private final String emptyMessage;
    private final FocusRequester focusRequester;
    private final FocusRequester entryFocus;
    private final String focusedItemId;
    private final Function1 onOpen;
    private final Function1 onRemoveWatched;
    private final Function1 onRemoveContinue;
    /**
     * These are the original flags. Replays pass updateChangedFlags(changed | 1), so flags of 6
     * become updateChangedFlags(7).
     */
    private final int changed;

    public ContentRowSectionRestart(String rowId, String title, java.util.List items, String emptyMessage, FocusRequester focusRequester, FocusRequester entryFocus, String focusedItemId, Function1 onOpen, Function1 onRemoveWatched, Function1 onRemoveContinue, int changed) {
        this.rowId = rowId;
        this.title = title;
        this.items = items;
        this.emptyMessage = emptyMessage;
        this.focusRequester = focusRequester;
        this.entryFocus = entryFocus;
        this.focusedItemId = focusedItemId;
        this.onOpen = onOpen;
        this.onRemoveWatched = onRemoveWatched;
        this.onRemoveContinue = onRemoveContinue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument must be a ComposerWrapper or the cast throws. The incoming second
        // argument is never read, and the saved flags are used instead.
        ProfileScreenContent.ContentRowSection(rowId, title, items, emptyMessage, focusRequester, entryFocus, focusedItemId, onOpen, onRemoveWatched, onRemoveContinue, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
