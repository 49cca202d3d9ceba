/*
 * Holds every argument of one ProfileEditorScreen call so that Compose can rerun it when its
 * recompose scope is invalidated. invoke hands the same arguments back, with the composer Compose
 * supplies, and leaves the change flags adjusted for the rerun.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileEditorScreen: reruns the call with its arguments. */
public final class ProfileEditorRestart implements Function2<Object, Object, Object> {
    private final Profile profile;
    private final HomeRowsStore rowsStore;
    private final ProfileSettingsStore settingsStore;
    private final AvatarStore avatarStore;
    private final Function1 loadWatched;
    private final Function1 loadContinue;
    private final Function1 loadRows;
    private final String message;
    private final String detail;
    private final Function2 onLabels;
    private final Function1 onNavigate;
    private final Function1 onOpen;
    private final Function1 onSection;
    private final Function0 onSwitchProfile;
    private final Function0 onBack;
    /**
     * These are the caller's change flags from the first call. They are kept so that the rerun
     * starts from the same flags.
     */
    private final int changed;

    public ProfileEditorRestart(Profile profile, HomeRowsStore rowsStore, ProfileSettingsStore settingsStore, AvatarStore avatarStore, Function1 loadWatched, Function1 loadContinue, Function1 loadRows, String message, String detail, Function2 onLabels, Function1 onNavigate, Function1 onOpen, Function1 onSection, Function0 onSwitchProfile, Function0 onBack, int changed) {
        this.profile = profile;
        this.rowsStore = rowsStore;
        this.settingsStore = settingsStore;
        this.avatarStore = avatarStore;
        this.loadWatched = loadWatched;
        this.loadContinue = loadContinue;
        this.loadRows = loadRows;
        this.message = message;
        this.detail = detail;
        this.onLabels = onLabels;
        this.onNavigate = onNavigate;
        this.onOpen = onOpen;
        this.onSection = onSection;
        this.onSwitchProfile = onSwitchProfile;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument Compose passes is ignored. Setting the lowest bit of changed marks
        // the rerun as forced before updateChangedFlags adapts the flags for it.
        ProfileScreenContent.ProfileEditorScreen(profile, rowsStore, settingsStore, avatarStore, loadWatched, loadContinue, loadRows, message, detail, onLabels, onNavigate, onOpen, onSection, onSwitchProfile, onBack, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
