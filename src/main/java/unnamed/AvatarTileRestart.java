/*
 * A recomposition restart block: Compose calls it with a composer, and it calls ProfileAvatarItem
 * or ColorSwatch again with the arguments kept from the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** The restart block of ProfileAvatarItem (kind 1) and ColorSwatch (kind 2): reruns the call with its arguments. */
public final class AvatarTileRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final boolean selected;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public AvatarTileRestart(Object first, boolean selected, Modifier modifier, Function0 onClick, int changed, int kind) {
        this.first = first;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind but 1 takes the ColorSwatch branch, so first must then be a List.
        if (kind == 1) {
            // changed | 1 sets the lowest flag bit before updateChangedFlags rewrites the flags
            // for the rerun.
            ProfileScreenContent.ProfileAvatarItem((Profile) first, selected, modifier, onClick, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ProfileScreenContent.ColorSwatch((java.util.List) first, selected, modifier, onClick, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
