/*
 * Holds every argument of one ProfileHeader call, including its focus requesters and click
 * actions, so that Compose can rerun the header when its scope is invalidated. invoke passes the
 * arguments back unchanged with the new composer and the adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

/** The restart block of ProfileHeader: reruns the call with its arguments. */
public final class ProfileHeaderRestart implements Function2<Object, Object, Object> {
    private final Profile profile;
    private final String name;
    private final String statusMessage;
    private final FocusRequester avatarFocus;
    private final FocusRequester pinFocus;
    private final FocusRequester switchFocus;
    /**
     * This requester is passed through unchanged, so the rerun header keeps the same link to the
     * content below it.
     */
    private final FocusRequester belowFocus;
    private final Function0 onAvatarClick;
    private final Function0 onEditName;
    private final Function0 onChangePin;
    private final Function0 onCustomizeAvatar;
    private final Function0 onSwitchProfile;
    /**
     * These are the change flags of the first call. They are reused for every rerun.
     */
    private final int changed;

    public ProfileHeaderRestart(Profile profile, String name, String statusMessage, FocusRequester avatarFocus, FocusRequester pinFocus, FocusRequester switchFocus, FocusRequester belowFocus, Function0 onAvatarClick, Function0 onEditName, Function0 onChangePin, Function0 onCustomizeAvatar, Function0 onSwitchProfile, int changed) {
        this.profile = profile;
        this.name = name;
        this.statusMessage = statusMessage;
        this.avatarFocus = avatarFocus;
        this.pinFocus = pinFocus;
        this.switchFocus = switchFocus;
        this.belowFocus = belowFocus;
        this.onAvatarClick = onAvatarClick;
        this.onEditName = onEditName;
        this.onChangePin = onChangePin;
        this.onCustomizeAvatar = onCustomizeAvatar;
        this.onSwitchProfile = onSwitchProfile;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit forces the rerun, and the second argument Compose passes is not used.
        ProfileScreenContent.ProfileHeader(profile, name, statusMessage, avatarFocus, pinFocus, switchFocus, belowFocus, onAvatarClick, onEditName, onChangePin, onCustomizeAvatar, onSwitchProfile, (ComposerWrapper) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
