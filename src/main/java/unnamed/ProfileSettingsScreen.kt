/*
 * Shows the profile editor for a profile card: it resolves the card to a profile and passes every
 * argument through to ProfileEditorScreen.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The settings of a profile: the profile editor (ProfileScreenContent.ProfileEditorScreen) for the chosen profile's card. */
object ProfileSettingsScreen {
    /**
     * The card becomes the profile last listed with its id, or else one built from the card. A
     * composer that is already a ComposerWrapper is reused; any other is wrapped.
     */
    @JvmStatic
    fun show(
        profile: ContentItem, homeRows: HomeRowsRepository, profileSettings: ProfileSettingsRepository, avatars: AvatarRepository,
        loadWatched: (Any?) -> Any?, loadContinue: (Any?) -> Any?, loadRows: (Any?) -> Any?, message: String?, detail: String?,
        onLabels: (Any?, Any?) -> Any?, onNavigate: (Any?) -> Any?, onOpen: (Any?) -> Any?, onSection: (Any?) -> Any?, onSwitchProfile: () -> Any?,
        onBack: () -> Any?, composer: Composer, changed: Int
    ) = ProfileScreenContent.ProfileEditorScreen(ProfilesRepository.profileOf(profile), homeRows, profileSettings, avatars, loadWatched as (Any?) -> Any?,
        loadContinue as (Any?) -> Any?, loadRows as (Any?) -> Any?, message, detail, onLabels as (Any?, Any?) -> Any?, onNavigate as (Any?) -> Any?, onOpen as (Any?) -> Any?, onSection as (Any?) -> Any?,
        onSwitchProfile as () -> Any?, onBack as () -> Any?, composer as? ComposerWrapper ?: ComposerWrapper(composer), changed)
}
