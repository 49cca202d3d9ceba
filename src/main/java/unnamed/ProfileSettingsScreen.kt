package unnamed

import androidx.compose.runtime.Composer

/** The settings of a profile: the profile editor (ProfileScreenContent.ProfileEditorScreen) for the chosen profile's card. */
object ProfileSettingsScreen {
    @JvmStatic
    fun show(
        profile: ContentItem, genres: GenreRepository, locales: LocaleRepository, avatars: AvatarRepository,
        loadWatched: FrameScope, loadContinue: FrameScope, loadRows: FrameScope, message: String?, detail: String?,
        onLabels: ContinuationInvoker, onNavigate: FrameScope, onOpen: FrameScope, onSection: FrameScope, onSwitchProfile: Callback,
        onBack: Callback, composer: Composer, changed: Int
    ) = ProfileScreenContent.ProfileEditorScreen(ListRepository.profileOf(profile), genres, locales, avatars, loadWatched as yv0,
        loadContinue as yv0, loadRows as yv0, message, detail, onLabels as mw0, onNavigate as yv0, onOpen as yv0, onSection as yv0,
        onSwitchProfile as wv0, onBack as wv0, composer as? ComposerWrapper ?: ComposerWrapper(composer), changed)
}
