/*
 * playerHost creates an ExoPlayer per URL, starts loading it through MediaLoadLauncher, and lays
 * the PlayerView, status labels, picker buttons, a track-choice list and a part list over it. An
 * intro overlay covers everything until its callback hides it. The remembered states are shared:
 * overlay names the open picker and selects the choice list, picks hold the chosen subtitle and
 * quality, and duration is written by the loader, the listener and the poll. Disposal marks the
 * player closed, records progress once more and releases the player.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.setValue
import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.onFocusChanged
import androidx.media3.datasource.DefaultDataSource
import org.json.JSONArray
import android.view.View
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The player screen of a started stream: plays it, takes the remote keys (KeyEventHandler), reports its progress, back stops it. */
object PlayerScreen {
    @JvmStatic
    fun playerHost(services: ApiProvider, title: String, subtitle: String?, url: String, onProgress: (Any?, Any?) -> Any?, onStop: () -> Any?,
                   onEnd: (Any?) -> Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val context = LocalContext.current
        // Keyed on url, so a new URL builds a new player. The old player is released by the
        // DisposableEffect keyed on player, whose onDispose runs when that key changes.
        val player = remember(url) { ExoPlayer.Builder(context).build() }
        // The position, duration and playing flag come from the player's poll (FetchCoroutine kind 6), which also takes the focus.
        val polled = remember { mutableLongStateOf(0) }
        // Reading longValue during composition subscribes the screen to the poll: each change of
        // position recomposes it and restarts the progress effect keyed on position.
        val position = polled.longValue
        val duration = remember { mutableLongStateOf(0) }
        val focusHolder = remember { FocusRequester() }
        val focus = focusHolder
        val overlay = remember { mutableStateOf<Any?>(null) }
        // Most of the handler's states are fresh and private to it; only duration and overlay are
        // state objects the rest of the screen also reads.
        val keys = remember(player) {
            KeyEventHandler(player, mutableStateOf<Any?>(false), mutableStateOf<Any?>(false), mutableLongStateOf(0), mutableLongStateOf(0), duration, mutableStateOf<Any?>(null), mutableLongStateOf(0), mutableStateOf<Any?>(false), overlay, FocusRequester())
        }
        // The title's progress goes to the profile's history (PlayerRepeatTask): every 30 s, and once more on exit.
        val activity = context as? MainActivity
        // Read once per URL from the activity's current state. Outside a MainActivity, or without
        // a PlayerState or a profile, these are null and record does nothing.
        val item = remember(url) { (activity?.uiState?.getValue() as? PlayerState)?.item() }
        val profileId = remember(url) { activity?.let { BackLambda.profileOf(it.events.getValue())?.id() } }
        val reported = remember { mutableLongStateOf(0) }
        // A request openPlayer opened starts at its start position, any other title at 0.
        val startMs = remember(url) { services.playerRequest.value?.takeIf { services.playerOpen.value }?.startPositionMs ?: 0L }
        // Takes a Pair of profile id and entry together with a continuation, and starts pushEntry
        // directly on that continuation. It returns the result or the suspension marker, the
        // calling shape of a compiled suspend lambda.
        val report = remember {
            object : (Any?, Any?) -> Any? {
                override fun invoke(value: Any?, completion: Any?): Any? {
                    val (profile, entry) = value as Pair<*, *>
                    @Suppress("UNCHECKED_CAST")
                    return suspend { services.historyRepository().pushEntry(profile as String, entry as EpisodeEntry) }
                        .startCoroutineUninterceptedOrReturn(completion as Continuation<Result<Unit>>)
                }
            }
        }
        // Mode 1 comes from the launch effect below and mode 0 from dispose; what each mode does
        // is up to playerRepeatTask.
        suspend fun record(mode: Int) {
            if (item != null && profileId != null) {
                playerRepeatTask(mode, player, profileId, item.type(), item.id(), item.title(), item.posterUrl(), reported, report, "Player")
            }
        }
        // A title asks pb.start again through PlaybackSetup for its subtitles and parts; a bare URL plays as given.
        val video = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>(null) }
        // MediaLoadLauncher starts it (PlaybackSetup's routine), and again from the retry after a failure, unless it is loading.
        val scope = rememberCoroutineScope()
        // Both result callbacks are no-ops, and most of the launcher's states are fresh. The
        // screen sees the outcome only through video, duration and error. The URL is passed only
        // when there is no item, so a title is requested by id and type instead.
        val start = remember(player) {
            val none = object : (Any?, Any?) -> Any? { override fun invoke(value: Any?, completion: Any?) = Unit }
            MediaLoadLauncher(scope, mutableStateOf<Any?>(false), { id, type, name -> PlaybackRequestParser(services.client).requestPlayback(id, type, name) }, none, video, player,
                none, mutableStateOf<Any?>(null), item?.id(), title, subtitle, url.takeIf { item == null }, item?.type(),
                mutableLongStateOf(startMs), SourceHolder(DefaultDataSource.Factory(context)), null, mutableStateOf<Any?>(null), duration, error, mutableStateOf<Any?>(null))
        }
        // This first start and the retry button call the same launcher, so a retry reuses its
        // states rather than making new ones.
        LaunchedEffect(player) { start() }
        // The intro (warmUpPlayer's sixteen steps in waves) plays over the player as it starts; its callback ends it, 3.07 s in.
        val intro = remember(player) { List(16) { AnimationTarget() } }
        val introShown = remember(player) { mutableStateOf<Any?>(true) }
        LaunchedEffect(player) {
            val t = intro
            // On the main looper's clock, like the hero's slide change.
            withContext(Dispatchers.Main) { warmUpPlayer(mutableStateOf<Any?>({ introShown.value = false; Unit }), t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12], t[13], t[14], t[15]) }
        }
        // Runs alongside loading and the intro, once per player.
        LaunchedEffect(player) { record(1) }
        // The pickers' states: subtitle language, subtitles on, quality label, choice made; choosing closes the overlay.
        val picks = remember(player) { List(4) { mutableStateOf<Any?>(null) } }
        val pickSubtitle = remember(player) { ActionLambda(player, picks[0], picks[1], overlay, picks[3], 5) }
        // The PlayerView (PlayerViewInitializer, with the subtitle style) sits in this slot for the quality picker and VideoPlayerListener.
        val view = remember(player) { arrayOfNulls<PlayerView>(1) }
        val pickQuality = remember(player) { ActionLambda(player, view, picks[2], overlay, picks[3], 6) }
        // The audio picker: the chosen track's language becomes the player's preferred one.
        val pickAudio = remember(player) {
            object : (Any?) -> Any? {
                override fun invoke(value: Any?): Any {
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setPreferredAudioLanguage((value as TrackChoice).language).build()
                    overlay.value = null
                    return Unit
                }
            }
        }
        // The seek indicator turns the way of each seek while its pulse runs.
        var spin by remember { mutableStateOf<SpinDirection?>(null) }
        var seeks by remember { mutableIntStateOf(0) }
        val pulse = remember { Animatable(0f) }
        // Keyed on the seek count, so each seek cancels any running pulse and restarts it from 0
        // over 600 ms. The arrow clears only when a pulse completes. For example, seeks at 0 and
        // 300 ms keep the arrow shown until about 900 ms.
        LaunchedEffect(seeks) { if (seeks > 0) { pulse.snapTo(0f); pulse.animateTo(1f, tween(600)); spin = null } }
        DisposableEffect(player) {
            player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                    // Only user seeks count; other discontinuities, such as automatic transitions,
                    // leave the indicator alone.
                    if (reason != Player.DISCONTINUITY_REASON_SEEK) return
                    // A seek to an equal position counts as forward.
                    spin = if (new.positionMs >= old.positionMs) SpinDirection.Forward else SpinDirection.Back
                    seeks++
                }
            })
            // Loading, errors, the duration once ready and the display's refresh rate for the video.
            player.addListener(VideoPlayerListener(player, mutableStateOf<Any?>(false), error, duration, mutableStateOf<Any?>(false), mutableStateOf<Any?>(null), view, context, mutableStateOf<Any?>(false)))
            // playerOpen is cleared first, so the next host ignores the old request. The final
            // record runs in a scope not tied to this composition and starts undispatched, so it
            // runs up to its first suspension before release is called.
            onDispose {
                services.playerOpen.value = false
                CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { record(0) }
                player.release()
            }
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(player) { (FetchCoroutine(player, focusHolder, polled, duration, mutableStateOf<Any?>(false), null) as suspend (CoroutineScope) -> Any?)(this) }
        // Each new polled position reports the player's current duration. The duration is clamped
        // at 0 because ExoPlayer returns the negative C.TIME_UNSET until the duration is known.
        LaunchedEffect(position) { onProgress.invoke(position, player.duration.coerceAtLeast(0L)) }
        // The title's parts (pb.start's chapters): the running one shows its progress, choosing one plays from its start.
        val parts = remember(video.value) {
            (video.value as? VideoDetails)?.chaptersJson?.let { JSONArray(it) }
                ?.let { a -> List(a.length()) { a.getJSONObject(it).let { c -> TimeSegment(c.optInt("start"), c.optString("title")) } } }.orEmpty()
        }
        val partsFocus = remember { FocusRequester() }
        Box(Modifier.fillMaxSize()) {
            // The factory runs once per view; PlayerViewInitializer fills the view slot. The view
            // is drawn under the column, so the controls sit over the video.
            AndroidView({ PlayerViewInitializer(player, view).invoke(it) as View }, Modifier.fillMaxSize().background(Color.Black))
            // The column holds the screen's focus and passes every key event to the handler. An
            // event counts as consumed only when the handler returns exactly true.
            Column(Modifier.fillMaxSize().focusRequester(focus)
                .onKeyEvent { keys.invoke(KeyEventWrapper(it.nativeKeyEvent)) == true }.focusable().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ComposeCall.Label("Reproduciendo: $title", 22)
                subtitle?.let { ComposeCall.Label(it) }
                // The position is shown in whole seconds by integer division, so 12999 ms shows as
                // 12 s.
                ComposeCall.Label("${position / 1000} s" + if (player.playWhenReady) "" else " \u00b7 En pausa", 14, Color.LightGray)
                error.value?.let {
                    ComposeCall.Label(it.toString(), 14, Color.Red)
                    ComposeCall.Button("Reintentar") { start() }
                }
                // The arrow is drawn only while a seek's pulse is running; spin goes back to null
                // when the pulse ends.
                spin?.let { way ->
                    val said = if (way == SpinDirection.Forward) "Adelanta 10 s" else "Retrocede 10 s"
                    Canvas(Modifier.size(72.dp).semantics { contentDescription = said }) { StarDrawer(1f, pulse.value, way).invoke(DrawContext(this)) }
                }
                // A null pick shows its default: no subtitles and automatic quality.
                ComposeCall.Label("Subtitulos: ${picks[0].value ?: "no"} \u00b7 Calidad: ${picks[2].value ?: "Automatica"}", 14, Color.LightGray)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The controls' drawn icons (BackgroundPatternDrawer), each with its word.
                    ComposeCall.Button("Calidad", icon = PatternStyle.GAUGE) { overlay.value = "calidad" }
                    ComposeCall.Button("Audio", icon = PatternStyle.HEADPHONES) { overlay.value = "audio" }
                    ComposeCall.Button("Subtitulos", icon = PatternStyle.CAPTIONS) { overlay.value = "subtitulos" }
                    ComposeCall.Button("Partes", icon = PatternStyle.LIST) { runCatching { partsFocus.requestFocus() } }
                    // Part starts are in seconds, hence the ×1000. With parts at 0, 120 and 300 s
                    // and a position of 130000 ms, this seeks to 300000. When no part starts
                    // later, nothing happens.
                    ComposeCall.Button("Siguiente", icon = PatternStyle.SKIP_NEXT) {
                        parts.firstOrNull { it.start * 1000L > position }?.let { player.seekTo(it.start * 1000L) }
                    }
                }
                val groups = player.currentTracks.groups
                // Track groups are read again on every recomposition. Only the three overlay names
                // give a list; any other value, null included, gives an empty list, and the part
                // list shows instead. Text and audio use each group's first format, labelled by
                // its label, then its language, then a fallback. Quality lists every track of each
                // video group by height, keeping its index and group.
                val choices: List<Any> = when (overlay.value) {
                    "subtitulos" -> listOf(TrackChoice(null, "Desactivados")) + groups.filter { it.type == C.TRACK_TYPE_TEXT }
                        .map { it.getTrackFormat(0).let { f -> TrackChoice(f.language, f.label ?: f.language ?: "?") } }
                    "audio" -> groups.filter { it.type == C.TRACK_TYPE_AUDIO }.map { it.getTrackFormat(0).let { f -> TrackChoice(f.language, f.label ?: f.language ?: "Audio") } }
                    "calidad" -> listOf(VideoTrackChoice(null, "Automatica", null)) + groups.filter { it.type == C.TRACK_TYPE_VIDEO }
                        .flatMap { g -> (0 until g.length).map { VideoTrackChoice(it, "${g.getTrackFormat(it).height}p", g.mediaTrackGroup) } }
                    else -> emptyList()
                }
                if (choices.isNotEmpty()) LazyColumn {
                    val label = object : (Any?) -> Any? { override fun invoke(value: Any?) = (value as? TrackChoice)?.label ?: (value as VideoTrackChoice).label }
                    // Audio choices compare against the player's first preferred audio language
                    // and subtitle choices against the picked language, so "Desactivados" with a
                    // null language is marked while no subtitle is picked. Quality compares
                    // labels, with "Automatica" when nothing is picked.
                    val marked = object : (Any?) -> Any? {
                        override fun invoke(value: Any?) = if (value is TrackChoice) value.language == (if (overlay.value == "audio") player.trackSelectionParameters.preferredAudioLanguages.firstOrNull() else picks[0].value) else (value as VideoTrackChoice).label == (picks[2].value ?: "Automatica")
                    }
                    val onItem = when (overlay.value) { "subtitulos" -> pickSubtitle; "audio" -> pickAudio; else -> pickQuality }
                    // Choosing an item runs the matching picker. The focus lambda returns focus to
                    // the column, and runCatching swallows a failed request.
                    ActionLambda(choices, label, marked, { runCatching { focus.requestFocus() } }, onItem, 4).invoke(LazyItemScope(this))
                }
                // Stays -1 until a part row gets focus, and then holds that row's index for the
                // cards.
                val focusedPart = remember { mutableIntStateOf(-1) }
                if (choices.isEmpty() && parts.isNotEmpty()) {
                    // now is in whole seconds, the same unit as part starts. The current part is
                    // the last one starting at or before now.
                    val now = (position / 1000).toInt()
                    val shownPart = object : State<Any?> { override val value: Any get() = focusedPart.intValue }
                    val cards = ScheduleItemContent(parts, (duration.longValue / 1000).toInt(), parts.lastOrNull { it.start <= now }, now,
                        shownPart, null, emptyList<Any>(), null)
                    LazyColumn {
                        // Only the current part's row carries partsFocus, which the Partes button
                        // requests. When every part starts after now, no row carries it, and the
                        // request's failure is caught by runCatching.
                        items(parts.size) { i ->
                            Box((if (i == parts.indexOfLast { it.start <= now }) Modifier.focusRequester(partsFocus) else Modifier).onFocusChanged { if (it.isFocused) focusedPart.intValue = i }.clickable { player.seekTo(parts[i].start * 1000L) }) {
                                cards.invoke(this, i, ComposerWrapper(currentComposer), 0)
                            }
                        }
                    }
                }
            }
            // Declared after the player content, so it draws on top and covers the player until
            // introShown becomes false.
            if (introShown.value == true) Column(Modifier.fillMaxSize().background(Color.Black), Arrangement.Center, Alignment.CenterHorizontally) {
                // Each part's animation variant is its index modulo 6.
                fun Modifier.part(i: Int) = graphicsLayer { GraphicsLayerAnimator(intro[i].value.asState(), i % 6).invoke(this) }
                Box(Modifier.part(0)) { ComposeCall.Label(title, 28) }
                Row(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
                    // Icon i uses the pattern at i % 6, so icons 3, 9 and 15 get NONE.
                    for (i in 1 until 16) Canvas(Modifier.size(24.dp).part(i)) { BackgroundPatternDrawer(PatternStyle.values()[i % 6], Color.White.value.toLong()).invoke(DrawContext(this)) }
                }
            }
        }
        // Back only calls onStop. The player is released by the DisposableEffect once this host
        // leaves composition.
        BackHandler { onStop.invoke() }
    }
}
