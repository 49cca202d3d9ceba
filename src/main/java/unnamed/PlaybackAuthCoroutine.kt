/*
 * One suspend callable whose constructor picks, through kind, one of six bodies: loading a series
 * season's episodes through a per-season cache, signing in with email and password, checking a
 * profile PIN, starting playback for two kinds of resume item, and looking up playback metadata.
 * Each constructor sets only the lateinit fields its body reads, so invoke needs the third
 * constructor's kind to be 3 or 4 to stay on fields that were set. Most bodies report through
 * Compose MutableState holders, toasts and callbacks and return Unit; only the metadata body
 * returns a value, a PlaybackMetadata. The two playback bodies build a metadata-kind instance and
 * run it with withContext on the IO dispatcher, casting its result back.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlaybackAuthCoroutine : suspend (CoroutineScope) -> Any? {
    // Selects which of the bodies in invoke runs.
    private val kind: Int

    /**
     * contentType is read by the season and metadata bodies, and contentId only by the metadata
     * body; services serves those two and both playback bodies.
     */
    private lateinit var contentType: String
    private lateinit var contentId: String
    private lateinit var services: ApiServices

    /**
     * Season number to episode list; only non-empty loads are stored, so an empty season is
     * fetched again each time it is selected.
     */
    private lateinit var seasonCache: MutableMap<Int, List<*>>
    private lateinit var seriesId: String
    /**
     * selectedSeason is the season asked for and loadedSeason the one episodes currently holds;
     * the season body does work only while the two differ.
     */
    private lateinit var selectedSeason: MutableState<Int>
    private lateinit var loadedSeason: MutableState<Int>
    private lateinit var episodes: MutableState<List<*>>
    private lateinit var loading: MutableState<Boolean>

    /**
     * Login body state; loading and errorMessage are shared with the season and PIN bodies.
     */
    private lateinit var loginRepository: LoginRepository
    private lateinit var email: MutableState<String>
    private lateinit var password: MutableState<String>
    private lateinit var preferences: SharedPreferences
    private lateinit var onFinished: () -> Unit
    private lateinit var rememberEmail: MutableState<Boolean>
    private lateinit var errorMessage: MutableState<String?>

    /**
     * profile is also read by both playback bodies, which pass it on in the player request.
     */
    private lateinit var pinRepository: PinRepository
    private lateinit var profile: Profile
    private lateinit var pin: MutableState<String>

    /**
     * Cast in invoke to ContinueWatchingItem for kind 3 or ProfileContinueItem for kind 4; any
     * other type makes the cast throw.
     */
    private lateinit var item: Any
    private lateinit var context: Context
    private lateinit var playerRequest: MutableState<PlayerRequest?>
    private lateinit var playerOpen: MutableState<Boolean>

    /**
     * Fallbacks for the metadata body, used field by field when fetched metadata lacks a value and
     * together when the lookup yields nothing; they are nullable because the profile-item body
     * passes null for both.
     */
    private var defaultText: String? = null
    private var defaultFlag: Boolean? = null

    /**
     * Sign-in body (kind 1).
     */
    constructor(
        loginRepository: LoginRepository,
        email: MutableState<String>,
        password: MutableState<String>,
        preferences: SharedPreferences,
        onFinished: () -> Unit,
        rememberEmail: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
    ) {
        kind = 1
        this.loginRepository = loginRepository
        this.email = email
        this.password = password
        this.preferences = preferences
        this.onFinished = onFinished
        this.rememberEmail = rememberEmail
        this.loading = loading
        this.errorMessage = errorMessage
    }

    /**
     * PIN check body (kind 2) for the given profile.
     */
    constructor(
        pinRepository: PinRepository,
        profile: Profile,
        pin: MutableState<String>,
        onFinished: () -> Unit,
        loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
    ) {
        kind = 2
        this.pinRepository = pinRepository
        this.profile = profile
        this.pin = pin
        this.onFinished = onFinished
        this.loading = loading
        this.errorMessage = errorMessage
    }

    /**
     * Playback body; the caller's kind must be 3 for a ContinueWatchingItem or 4 for a
     * ProfileContinueItem.
     */
    constructor(
        item: Any,
        profile: Profile,
        context: Context,
        services: ApiServices,
        playerRequest: MutableState<PlayerRequest?>,
        playerOpen: MutableState<Boolean>,
        kind: Int,
    ) {
        this.kind = kind
        this.item = item
        this.profile = profile
        this.context = context
        this.services = services
        this.playerRequest = playerRequest
        this.playerOpen = playerOpen
    }

    /**
     * Metadata lookup body (kind 5), built by the playback bodies and run on the IO dispatcher.
     */
    constructor(
        defaultText: String?,
        defaultFlag: Boolean?,
        contentType: String,
        services: ApiServices,
        contentId: String,
    ) {
        kind = 5
        this.defaultText = defaultText
        this.defaultFlag = defaultFlag
        this.contentType = contentType
        this.services = services
        this.contentId = contentId
    }

    /**
     * Season episode loading body (kind 0).
     */
    constructor(
        contentType: String,
        seasonCache: MutableMap<Int, List<*>>,
        services: ApiServices,
        seriesId: String,
        selectedSeason: MutableState<Int>,
        loadedSeason: MutableState<Int>,
        episodes: MutableState<List<*>>,
        loading: MutableState<Boolean>,
    ) {
        kind = 0
        this.contentType = contentType
        this.seasonCache = seasonCache
        this.services = services
        this.seriesId = seriesId
        this.selectedSeason = selectedSeason
        this.loadedSeason = loadedSeason
        this.episodes = episodes
        this.loading = loading
    }

    /**
     * Returns Unit from every body except the metadata one, whose PlaybackMetadata the playback
     * bodies cast back.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Nothing to do for non-series content or when the selection is already loaded,
                // e.g. selected 2 and loaded 2.
                if (contentType != "series" || selectedSeason.value == loadedSeason.value) {
                    return Unit
                }
                // A cache hit applies the stored episodes with no network call and also clears
                // loading in case it was set.
                val cached = seasonCache[selectedSeason.value]
                if (cached != null) {
                    episodes.value = cached
                    loadedSeason.value = selectedSeason.value
                    loading.value = false
                    return Unit
                }
                loading.value = true
                // getSeason returns a Result; on success the episodes are shown and the season is
                // marked loaded even when the list is empty.
                services.series().getSeason(seriesId, selectedSeason.value).onSuccess { details ->
                    val loaded = details.episodes
                    episodes.value = loaded
                    loadedSeason.value = selectedSeason.value
                    if (loaded.isNotEmpty()) {
                        seasonCache[selectedSeason.value] = loaded
                    }
                }.onFailure { episodes.value = emptyList<Any>() }
                // Loading is cleared on failure too, and the earlier season's episodes go;
                // loadedSeason keeps its old value, so the season still differs from the selection
                // and a later run retries.
                loading.value = false
                return Unit
            }

            1 -> {
                // The email is trimmed before sign-in and when saved; the password is sent as
                // typed.
                val result = loginRepository.login(email.value.trim(), password.value)
                result.onSuccess {
                    // The remember flag is always written; the saved email is stored when it is on
                    // and removed when it is off, and apply queues the write without waiting for
                    // it.
                    val editor = preferences.edit().putBoolean("remember_email", rememberEmail.value)
                    if (rememberEmail.value) {
                        editor.putString("saved_email", email.value.trim())
                    } else {
                        editor.remove("saved_email")
                    }
                    editor.apply()
                    // onFinished runs only after a successful sign-in; this body clears loading
                    // only on failure.
                    onFinished()
                }
                result.exceptionOrNull()?.let { error ->
                    loading.value = false
                    // IllegalArgumentException is checked first, then the message is searched
                    // case-insensitively, so "http 401 Unauthorized" gives the wrong-credentials
                    // text; otherwise the raw message is shown, or a generic one when it is null.
                    errorMessage.value = when {
                        error is IllegalArgumentException -> "Revisa los datos ingresados e intenta nuevamente."
                        error.message?.contains("HTTP 401", ignoreCase = true) == true ->
                            "Correo o contrase\u00f1a incorrectos."
                        error.message?.contains("HTTP 403", ignoreCase = true) == true ->
                            "Tu cuenta no tiene acceso."
                        else -> error.message ?: "No pudimos iniciar sesi\u00f3n. Intenta nuevamente."
                    }
                }
                return Unit
            }

            2 -> {
                // A successful Result carries whether the PIN matched; failing to check and a
                // wrong PIN both clear the field and show an error.
                val result = pinRepository.verifyPin(profile.id, pin.value)
                result.onSuccess { valid ->
                    if (!valid) {
                        loading.value = false
                        errorMessage.value = "PIN incorrecto, intenta de nuevo"
                        pin.value = ""
                    } else {
                        // On a match onFinished is called after a 700 ms pause, and loading is
                        // left as it is.
                        delay(700L)
                        onFinished()
                    }
                }
                result.exceptionOrNull()?.let { error ->
                    loading.value = false
                    errorMessage.value = error.message ?: "No pudimos verificar el PIN."
                    pin.value = ""
                }
                return Unit
            }

            3 -> {
                // Throws ClassCastException if this instance was built with kind 3 for a different
                // item type.
                val entry = item as ContinueWatchingItem
                val outcome = runCatching {
                    withContext(Dispatchers.IO) { services.startPlayback(entry) }
                }
                // A failed start is logged and toasted, and getOrNull below then yields null, so
                // the body returns without opening the player.
                outcome.exceptionOrNull()?.let { error ->
                    Log.e(
                        "TvContinue",
                        "startPlayback failed: " + error.javaClass.simpleName + ": " + error.message,
                        error,
                    )
                    Toast.makeText(context, "No se pudo reproducir: " + error.message, Toast.LENGTH_SHORT).show()
                }
                // The start result is either PlaybackStarted or ScreenLimitReached; at the screen
                // limit only a toast is shown.
                val started = when (val start = outcome.getOrNull() ?: return Unit) {
                    is PlaybackStarted -> start
                    is ScreenLimitReached -> {
                        Toast.makeText(context, "L\u00edmite de pantallas simult\u00e1neas.", Toast.LENGTH_SHORT)
                            .show()
                        return Unit
                    }
                }
                // The entry's own metadata text and flag are the defaults, and the metadata body
                // always returns a PlaybackMetadata, so the cast holds even when the lookup fails.
                val metadata = withContext(
                    Dispatchers.IO,
                    PlaybackAuthCoroutine(
                        entry.metadataText,
                        entry.metadataFlag,
                        entry.type,
                        services,
                        entry.contentId,
                    ),
                ) as PlaybackMetadata
                val stream = started.stream
                val position = entry.positionMs
                val duration = entry.durationMs
                // Resume only past the first 15 s and with more than 2 min left; otherwise start over.
                val startPosition = if (position != null) {
                    if (duration != null &&
                        (duration <= 0L || position <= 15000L || duration - position <= 120000L)
                    ) {
                        0L
                    } else {
                        position
                    }
                } else {
                    0L
                }
                // The backdrop falls back to the entry's image URL; stream fields such as the
                // license and session come from the start result.
                openPlayer(
                    playerRequest,
                    playerOpen,
                    PlayerRequest(
                        profile,
                        stream.url,
                        entry.title,
                        entry.contentId,
                        entry.type,
                        startPosition,
                        entry.posterUrl,
                        entry.backdropUrl ?: entry.imageUrl,
                        stream.score,
                        stream.subtitles,
                        stream.licenseUrl,
                        stream.licenseKey,
                        metadata.text,
                        metadata.detail,
                        metadata.flag,
                        stream.sessionId,
                    ),
                )
                return Unit
            }

            4 -> {
                // Throws ClassCastException if this instance was built with kind 4 for a different
                // item type.
                val entry = item as ProfileContinueItem
                val outcome = runCatching {
                    withContext(Dispatchers.IO) { services.startPlayback(entry) }
                }
                outcome.exceptionOrNull()?.let { error ->
                    Log.e(
                        "TvContinue",
                        "profile startPlayback failed: " + error.javaClass.simpleName + ": " + error.message,
                        error,
                    )
                    Toast.makeText(context, "No se pudo reproducir: " + error.message, Toast.LENGTH_SHORT).show()
                }
                val started = when (val start = outcome.getOrNull() ?: return Unit) {
                    is PlaybackStarted -> start
                    is ScreenLimitReached -> {
                        Toast.makeText(context, "L\u00edmite de pantallas simult\u00e1neas.", Toast.LENGTH_SHORT)
                            .show()
                        return Unit
                    }
                }
                // No defaults here, so missing metadata fields stay null.
                val metadata = withContext(
                    Dispatchers.IO,
                    PlaybackAuthCoroutine(null, null, entry.type, services, entry.contentId),
                ) as PlaybackMetadata
                val stream = started.stream
                val position = entry.positionMs
                val duration = entry.durationMs
                // Resume only past the first 15 s and with more than 2 min left; otherwise start over.
                val startPosition =
                    if (duration <= 0L || position <= 15000L || duration - position <= 120000L) 0L else position
                openPlayer(
                    playerRequest,
                    playerOpen,
                    PlayerRequest(
                        profile,
                        stream.url,
                        entry.title ?: "",
                        entry.contentId,
                        entry.type,
                        startPosition,
                        entry.posterUrl,
                        entry.backdropUrl ?: entry.posterUrl,
                        stream.score,
                        stream.subtitles,
                        stream.licenseUrl,
                        stream.licenseKey,
                        metadata.text,
                        metadata.detail,
                        metadata.flag,
                        stream.sessionId,
                    ),
                )
                return Unit
            }

            else -> {
                // An exception thrown anywhere in the lookup becomes null, the same as a failed
                // Result or an unknown content type.
                val metadata = runCatching {
                    when (contentType) {
                        "movie" -> services.movies().getMovie(contentId).getOrNull()?.let { movie ->
                            PlaybackMetadata(
                                movie.metadataText ?: defaultText,
                                movie.metadataDetail,
                                movie.metadataFlag ?: defaultFlag,
                            )
                        }

                        "episode", "trailer", "series" -> {
                            // Series ids may carry the season as "id/season".
                            val baseId = contentId.substringBefore("/")
                            // For "abc/3" the lookup uses id "abc" and season 3; "abc" or "abc/x"
                            // falls back to season 1.
                            val season = contentId.split("/").getOrNull(1)?.toIntOrNull() ?: 1
                            services.series().getSeason(baseId, season).getOrNull()?.let { details ->
                                val info = details.info
                                // The season's info supplies the series-level metadata used for
                                // episodes, trailers and series alike.
                                PlaybackMetadata(
                                    info.metadataText ?: defaultText,
                                    info.metadataDetail,
                                    info.metadataFlag ?: defaultFlag,
                                )
                            }
                        }

                        else -> null
                    }
                }.getOrNull()
                // With no lookup result, only the defaults are returned and the detail is null.
                return metadata ?: PlaybackMetadata(defaultText, null, defaultFlag)
            }
        }
    }
}
