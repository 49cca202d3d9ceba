/*
 * Restart lambda of a recompose scope: when Compose reruns that scope, it calls ProfileAvatarLarge
 * again with the saved profile and change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileAvatarLarge (kind 18): reruns the call with its arguments. */
public final class ProfileAvatarLargeRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final Profile profile;

    public ProfileAvatarLargeRestart(int changed, int kind, Profile profile) {
        this.changed = changed;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in 1 sets the force bit, so the rerun executes the body rather than skipping;
        // updateChangedFlags adjusts the saved flags for reuse.
        ProfileScreenContent.ProfileAvatarLarge(profile, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
