package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The player screen of a started stream: plays it, takes the remote keys (KeyEventHandler), reports its progress, back stops it. */
object ContentRepository {
    @JvmStatic
    fun playerHost(services: ApiProvider, title: String, subtitle: String?, url: String, onProgress: PlayerAction, onStop: Callback,
                   onEnd: FrameScope, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val context = LocalContext.current
        val player = remember(url) { ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(url)); prepare(); play() } }
        var position by remember { mutableStateOf(0L) }
        val duration = remember { Counter(0) }
        val focus = remember { FocusRequester() }
        val overlay = remember { MutableValue(mutableStateOf(null)) }
        val keys = remember(player) {
            KeyEventHandler(player, gx1(false), gx1(false), Counter(0), Counter(0), duration, gx1(null as Any?), Counter(0), gx1(false), overlay, Callback2())
        }
        // The title's progress goes to the profile's history (PlayerRepeatTask): every 30 s, and once more on exit.
        val activity = context as? MainActivity
        val item = remember(url) { (activity?.uiState?.getValue() as? PlayerState)?.item() }
        val profileId = remember(url) { activity?.let { LabelLambda.profileOf(it.events.getValue())?.id() } }
        val reported = remember { Counter(0) }
        val report = remember {
            object : SearchUseCase {
                override fun invoke(value: Any?, completion: Any?): Any? {
                    val (profile, entry) = value as Pair<*, *>
                    @Suppress("UNCHECKED_CAST")
                    return suspend { services.historyRepository().pushEntry(profile as String, entry as EpisodeEntry) }
                        .startCoroutineUninterceptedOrReturn(completion as Continuation<Result<Unit>>)
                }
            }
        }
        suspend fun record(mode: Int) {
            if (item != null && profileId != null) {
                playerRepeatTask(mode, player, profileId, item.type(), item.id(), item.title(), item.posterUrl(), reported, report, "Player")
            }
        }
        LaunchedEffect(player) { record(1) }
        // The pickers' states: subtitle language, subtitles on, quality label, choice made; choosing closes the overlay.
        val picks = remember(player) { List(4) { MutableValue(mutableStateOf(null)) } }
        val pickSubtitle = remember(player) { ActionLambda(player, picks[0], picks[1], overlay, picks[3], 5) }
        val pickQuality = remember(player) { ActionLambda(player, arrayOfNulls<PlayerView>(1), picks[2], overlay, picks[3], 6) }
        // The seek indicator turns the way of each seek while its pulse runs.
        var spin by remember { mutableStateOf<SpinDirection?>(null) }
        var seeks by remember { mutableIntStateOf(0) }
        val pulse = remember { Animatable(0f) }
        LaunchedEffect(seeks) { if (seeks > 0) { pulse.snapTo(0f); pulse.animateTo(1f, tween(600)); spin = null } }
        DisposableEffect(player) {
            player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                    if (reason != Player.DISCONTINUITY_REASON_SEEK) return
                    spin = if (new.positionMs >= old.positionMs) SpinDirection.Forward else SpinDirection.Back
                    seeks++
                }
            })
            onDispose {
                CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { record(0) }
                player.release()
            }
        }
        LaunchedEffect(player) {
            while (true) {
                delay(500)
                position = player.currentPosition
                duration.setLongValue(player.duration.coerceAtLeast(0L))
                onProgress.invoke(position, player.duration.coerceAtLeast(0L))
            }
        }
        Column(Modifier.fillMaxSize().background(Color.Black).focusRequester(focus)
            .onKeyEvent { keys.invoke(KeyEventWrapper(it.nativeKeyEvent)) == true }.focusable().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposeCall.Label("Reproduciendo: $title", 22)
            subtitle?.let { ComposeCall.Label(it) }
            ComposeCall.Label("${position / 1000} s", 14, Color.LightGray)
            spin?.let { way ->
                val said = if (way == SpinDirection.Forward) "Adelanta 10 s" else "Retrocede 10 s"
                Canvas(Modifier.size(72.dp).semantics { contentDescription = said }) { StarDrawer(1f, pulse.value, way).invoke(DrawContext(this)) }
            }
            ComposeCall.Label("Subtitulos: ${picks[0].value ?: "no"} \u00b7 Calidad: ${picks[2].value ?: "Automatica"}", 14, Color.LightGray)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ComposeCall.Button("Subtitulos") { overlay.value = "subtitulos" }
                ComposeCall.Button("Calidad") { overlay.value = "calidad" }
            }
            val groups = player.currentTracks.groups
            val choices: List<Any> = when (overlay.value) {
                "subtitulos" -> listOf(TrackChoice(null, "Desactivados")) + groups.filter { it.type == C.TRACK_TYPE_TEXT }
                    .map { it.getTrackFormat(0).let { f -> TrackChoice(f.language, f.label ?: f.language ?: "?") } }
                "calidad" -> listOf(VideoTrackChoice(null, "Automatica", null)) + groups.filter { it.type == C.TRACK_TYPE_VIDEO }
                    .flatMap { g -> (0 until g.length).map { VideoTrackChoice(it, "${g.getTrackFormat(it).height}p", MediaTrackGroup(g.mediaTrackGroup)) } }
                else -> emptyList()
            }
            if (choices.isNotEmpty()) LazyColumn {
                val label = object : ListAction { override fun invoke(value: Any?) = (value as? TrackChoice)?.label ?: (value as VideoTrackChoice).label }
                val marked = object : ListAction {
                    override fun invoke(value: Any?) = if (value is TrackChoice) value.language == picks[0].value else (value as VideoTrackChoice).label == (picks[2].value ?: "Automatica")
                }
                val onItem = if (overlay.value == "subtitulos") pickSubtitle else pickQuality
                ActionLambda(choices, label, marked, Callback { runCatching { focus.requestFocus() } }, onItem, 4).invoke(LazyItemScope(this))
            }
        }
        BackHandler { onStop.invoke() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
