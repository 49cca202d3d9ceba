package unnamed

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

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
        val keys = remember(player) {
            KeyEventHandler(player, gx1(false), gx1(false), Counter(0), Counter(0), duration, gx1(null), Counter(0), gx1(false), gx1(null), Callback2())
        }
        DisposableEffect(player) { onDispose { player.release() } }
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
        }
        BackHandler { onStop.invoke() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
