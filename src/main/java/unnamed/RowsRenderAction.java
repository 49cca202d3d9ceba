/*
 * Holds every argument of one renderKeyboardRows call so Compose can repeat that call when its
 * scope recomposes. ScopeUpdate invokes it with a ComposerWrapper around the real composer. The
 * changed value passed at that point is ignored in favour of the captured flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

/** renderKeyboardRows' restart block: reruns the call with its arguments and defaults. */
public final class RowsRenderAction implements Function2<Object, Object, Object> {
    private final List rows;
    private final FocusRequester charFocus;
    private final Function1 onChar;
    private final Function0 onDelete;
    private final Modifier modifier;
    private final Function0 onLeave;
    private final FocusRequester belowFocus;
    private final FocusRequester aboveFocus;
    private final Function0 onSearch;
    /**
     * The changed bits of the original call, reused instead of the value passed to invoke.
     */
    private final int changed;
    /**
     * The defaults mask of the original call, passed back unchanged so the same parameters take
     * their defaults again.
     */
    private final int defaults;

    public RowsRenderAction(List rows, FocusRequester charFocus, Function1 onChar, Function0 onDelete, Modifier modifier, Function0 onLeave,
            FocusRequester belowFocus, FocusRequester aboveFocus, Function0 onSearch, int changed, int defaults) {
        this.rows = rows;
        this.charFocus = charFocus;
        this.onChar = onChar;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.onLeave = onLeave;
        this.belowFocus = belowFocus;
        this.aboveFocus = aboveFocus;
        this.onSearch = onSearch;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The cast relies on the caller passing a ComposerWrapper, as ScopeUpdate does. Bit 1 is
        // set on the captured flags before updateChangedFlags, in the form Compose restart blocks
        // use.
        KeyboardLayout.renderKeyboardRows(rows, charFocus, onChar, onDelete, modifier, onLeave, belowFocus, aboveFocus, onSearch,
                (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
