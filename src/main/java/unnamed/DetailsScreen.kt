/*
 * Renders one title's details as a black column of labels and buttons, filled by three launched
 * effects. The first effect, keyed on the title, loads the details, then the metadata, the resume
 * card, list membership and related titles, one after another. The second loads the cast, regions
 * and a podcast feed on its own. The third reloads episodes whenever the chosen season changes.
 * Buttons go through the local play helper, which launches VideoPlaybackLoader; its ResultSink
 * opens the player when a profile is set and reports the title to onPlay.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The details of a title (DetailsLoader), its metadata (PlaybackAuthCoroutine kind 5), a series'
 * seasons and the chosen season's episodes (kind 0), the resume card (ResumeStateLoader), the play
 * action with its status texts (VideoPlaybackLoader, which hands a started title to onPlay) and the
 * related titles.
 */
@Suppress("UNCHECKED_CAST")
object DetailsScreen {
    @JvmStatic
    fun show(
        item: ContentItem, startStream: (Any?, Any?) -> Any?, loadRelated: (Any?) -> Any?, setInList: (Any?, Any?, Any?) -> Any?,
        onPlay: (Any?) -> Any?, onOpen: (Any?) -> Any?, onBack: () -> Any?, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        // Services and the profile both come from the host activity, so this composable needs a
        // MainActivity context; profileId is null when no profile is chosen.
        val services = (LocalContext.current as MainActivity).services
        val profileId = profileId(LocalContext.current as MainActivity)
        val type = item.type()
        // Every per-title holder is remembered with item as its key, so opening another title
        // starts from fresh state; ui stays null until DetailsLoader sets a loaded or failed
        // state.
        val ui = remember(item) { mutableStateOf<DetailsUiState?>(null) }
        val seasons = remember(item) { mutableStateOf(1) }
        val season = remember(item) { mutableStateOf(1) }
        val loadedSeason = remember(item) { mutableStateOf(1) }
        val episode = remember(item) { mutableStateOf(1) }
        val episodes = remember(item) { mutableStateOf<List<*>>(emptyList<Any>()) }
        // A plain map, not Compose state, so writing to it never triggers recomposition;
        // DetailsLoader and the season loader both receive it.
        val seasonCache = remember(item) { HashMap<Int, List<*>>() }
        val loadingSeason = remember(item) { mutableStateOf(false) }
        val resume = remember(item) { mutableStateOf<ResumeCard?>(null) }
        val watched = remember(item) { mutableStateOf<Map<String, Any>>(emptyMap()) }
        val status = remember(item) { mutableStateOf<String?>(null) }
        var meta by remember(item) { mutableStateOf<PlaybackMetadata?>(null) }
        var related by remember(item) { mutableStateOf(emptyList<ContentItem>()) }
        // Null hides the list button; it stays null without a profile or when the membership
        // lookup fails.
        var inList by remember(item) { mutableStateOf<Boolean?>(null) }
        // The title's cast (SuspendTask kind 11) and regions (KeyedReader); a podcast's episodes from its feed (kind 14).
        val cast = remember(item) { mutableStateOf<Any?>(null) }
        var regions by remember(item) { mutableStateOf<List<*>?>(null) }
        val feed = remember(item) { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        val focus = remember { FocusRequester() }
        // A started title opens the player (openPlayer) from the loader's start position, with the titles and images it gives.
        val sink = ResultSink { _, title, contentId, contentType, start, subtitle, _, url, licenseUrl, _, _, posterUrl, backdropUrl, _, subtitles ->
            BackLambda.profileOf((services.context as MainActivity).events.getValue())?.let {
                openPlayer(services.playerRequest, services.playerOpen, PlayerRequest(ProfilesRepository.profileOf(it), url, title, contentId, contentType, start,
                    posterUrl, backdropUrl, null, subtitles, licenseUrl, null, null, subtitle, null, null))
            }
            // onPlay is reported even when no profile is found and the player is not opened.
            onPlay.invoke(ContentItem.of(contentId, contentType, title, subtitle, posterUrl, backdropUrl))
        }
        // Only the resume card starts at the history's position (the loader's delay lookup).
        fun play(contentId: String, contentType: String, title: String, altTitle: String?, resume: Boolean = false) {
            // Playing needs the loaded model, so taps before the details load, or after they fail,
            // do nothing.
            val model = (ui.value as? DetailsLoaded)?.model ?: return
            scope.launch {
                // The sixth argument is false only for a resume request that has a profile; e.g.
                // an episode button passes resume false and so sends true.
                VideoPlaybackLoader(status, services, contentId, contentType, title, profileId == null || !resume, sink, altTitle, model, profileId ?: "")
                    .invoke(this)
            }
        }
        // Each step starts after the previous one finishes; the resume loader reads ui.value, so
        // it must follow loadDetails to see the loaded model.
        LaunchedEffect(item) {
            DetailsLoader().loadDetails(if (type == "series") "series" else "movie", services, item.id(),
                seasonCache as MutableMap<Int, Collection<*>>, seasons, season, episode, episodes as MutableState<Collection<*>>,
                ui as MutableState<DetailsUiState>)
            meta = PlaybackAuthCoroutine(null, null, type, services, item.id()).invoke(this) as PlaybackMetadata
            if (profileId != null) ResumeStateLoader(ui.value as? DetailsLoaded, type, resume, watched, services, profileId, item.id()).load()
            // Whether the title is in the profile's list: the list's rows (op c.rows) hold it.
            if (profileId != null) inList = runCatching { services.rows(ContentType.MyList, profileId).any { r -> r.items.any { (it as ContentItem).id() == item.id() } } }.getOrNull()
            // A failed related load becomes an empty list, and the title itself is removed from
            // the results.
            related = runCatching { ComposeCall.await<List<ContentItem>>(loadRelated) }.getOrDefault(emptyList())
                .filter { it.id() != item.id() }
        }
        // Runs beside the first effect, so cast, regions and the feed do not wait for the details.
        LaunchedEffect(item) {
            // A cast failure is caught and leaves cast null, so the label falls back to castNames
            // and the regions read still runs.
            runCatching { (SuspendTask(TitleInfoSource(services.gateway()), item.id(), "cast", cast, null, 11) as suspend CoroutineScope.() -> Any?).invoke(this) }
            regions = KeyedReader(CatalogCache(services.gateway())).readValue(item.id()).getOrNull() as List<*>?
            if (item.mediaKind() == "PODCAST" && item.previewUrl() != null) withContext(Dispatchers.IO) {
                (SuspendTask(item.previewUrl(), null, feed, null, null, 14) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
        // Also keyed on season.value: pressing a season button restarts this effect and cancels a
        // load still running for the previous season.
        LaunchedEffect(item, season.value) {
            PlaybackAuthCoroutine(type, seasonCache, services, item.id(), season, loadedSeason, episodes, loadingSeason).invoke(this)
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val model = (ui.value as? DetailsLoaded)?.model
            ComposeCall.Label(model?.title ?: item.title(), 24)
            (ui.value as? DetailsFailed)?.let { ComposeCall.Label("No se pudieron cargar los detalles: " + it.message) }
            if (model != null) {
                // Null parts are dropped; e.g. year 2020, genre null and duration "1 h 30 min"
                // give "2020 · 1 h 30 min".
                ComposeCall.Label(listOfNotNull(model.year?.toString(), model.genre, model.duration).joinToString(" \u00b7 "))
                model.synopsis?.let { ComposeCall.Label(it) }
                model.director?.let { ComposeCall.Label("Direcci\u00f3n: $it") }
                ((cast.value as List<*>?)?.ifEmpty { null }?.joinToString(" \u00b7 ") ?: model.castNames)?.let { ComposeCall.Label("Reparto: $it") }
                regions?.let { ComposeCall.Label("Regiones: " + it.joinToString(", ")) }
                meta?.detail?.let { ComposeCall.Label(it) }
            } else if (ui.value == null) {
                // Shown only while ui is still null, that is, while the details have neither
                // loaded nor failed.
                ComposeCall.Label("Cargando\u2026")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // This button holds the focus requester that the last effect asks for focus.
                ComposeCall.Button("Reproducir", Modifier.focusRequester(focus)) {
                    // A series plays the first episode shown.
                    val first = episodes.value.firstOrNull() as? SeriesEpisode
                    // E.g. a first episode of season 2, number 3, of title "X" plays as "X -
                    // T2:E3" with its own title as alternate; with no episodes the item itself
                    // plays.
                    if (first != null) play(first.streamHint, "episode", item.title() + " - T${first.season}:E${first.number}", first.title)
                    else play(item.id(), type, item.title(), item.subtitle())
                }
                inList?.let { now ->
                    // The label follows the gateway's answer (op l.set through setInList).
                    ComposeCall.Button(if (now) "Quitar de Mi lista" else "Agregar a Mi lista") {
                        // A failed toggle keeps the previous value, so the label stays the same.
                        scope.launch { inList = runCatching { ComposeCall.await<Boolean>(setInList, profileId, !now) }.getOrDefault(now) }
                    }
                }
                ComposeCall.Button("Volver") { onBack.invoke() }
            }
            resume.value?.let { card ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    ComposeCall.Button(card.subtitle) { play(card.mediaId, card.type, card.title, null, true) }
                    // The percentage is truncated: progressFraction 0.427 shows as 42%; the
                    // remaining text is added only when present.
                    ComposeCall.Label(card.title + " \u00b7 " + (card.progressFraction * 100).toInt() + "%" + (card.remaining?.let { " \u00b7 $it" } ?: ""))
                }
            }
            status.value?.let { ComposeCall.Label(it) }
            if (type == "series" && model != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // One button for each season from 1 to seasons; with the initial value of 1, a
                    // single button shows.
                    for (n in 1..seasons.value) ComposeCall.Button("Temporada $n") { season.value = n }
                }
                if (loadingSeason.value) ComposeCall.Label("Cargando episodios\u2026")
                for (e in episodes.value.filterIsInstance<SeriesEpisode>()) {
                    // An episode is marked in progress when its id is a key of the watched map
                    // that ResumeStateLoader receives.
                    val mark = if (watched.value.containsKey(e.id)) " \u00b7 en curso" else ""
                    ComposeCall.Button("T${e.season}:E${e.number} ${e.title}$mark") {
                        play(e.streamHint, "episode", item.title() + " - T${e.season}:E${e.number}", e.title)
                    }
                }
            }
            (feed.value as List<*>?)?.let { items ->
                ComposeCall.Label("Episodios")
                // Feed entries must be FeedItem; the list, and so this section, stays null unless
                // the podcast feed loaded.
                for (e in items) ComposeCall.Label((e as FeedItem).title)
            }
            if (related.isNotEmpty()) ComposeCall.Label("Relacionados")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (other in related) ComposeCall.Button(other.title()) { onOpen.invoke(other) }
            }
        }
        BackHandler { onBack.invoke() }
        // Focus moves to the play button once on entry; any exception from the request is ignored.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }

    /** The profile whose history the resume card reads; MainActivity does not expose the chosen profile yet. */
    private fun profileId(activity: MainActivity): String? = BackLambda.profileOf(activity.events.getValue())?.id()
}
