package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileEditorScreen: reruns the call with its arguments. */
public final class ProfileEditorRestart implements Function2<Object, Object, Object> {
    private final Profile profile;
    private final HomeRowsStore contentFilter;
    private final ProfileSettingsStore userSettings;
    private final AvatarStore childSettings;
    private final Function1 loadWatched;
    private final Function1 loadContinue;
    private final Function1 loadRows;
    private final String message;
    private final String detail;
    private final mw0 onSave;
    private final Function1 onLogout;
    private final Function1 onOpen;
    private final Function1 onSection;
    private final Function0 onSwitchProfile;
    private final Function0 onBackPressed;
    private final int changed;

    public ProfileEditorRestart(Profile profile, HomeRowsStore contentFilter, ProfileSettingsStore userSettings, AvatarStore childSettings, Function1 loadWatched, Function1 loadContinue, Function1 loadRows, String message, String detail, mw0 onSave, Function1 onLogout, Function1 onOpen, Function1 onSection, Function0 onSwitchProfile, Function0 onBackPressed, int changed) {
        this.profile = profile;
        this.contentFilter = contentFilter;
        this.userSettings = userSettings;
        this.childSettings = childSettings;
        this.loadWatched = loadWatched;
        this.loadContinue = loadContinue;
        this.loadRows = loadRows;
        this.message = message;
        this.detail = detail;
        this.onSave = onSave;
        this.onLogout = onLogout;
        this.onOpen = onOpen;
        this.onSection = onSection;
        this.onSwitchProfile = onSwitchProfile;
        this.onBackPressed = onBackPressed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreenContent.ProfileEditorScreen(profile, contentFilter, userSettings, childSettings, loadWatched, loadContinue, loadRows, message, detail, onSave, onLogout, onOpen, onSection, onSwitchProfile, onBackPressed, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
