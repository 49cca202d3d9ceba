package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The player screen's helpers (and the owner the sign-in's delete-last function reference names). */
object PlayerUtils {
    /** The video host of a title: its data and the play action (onLaunch starts its stream). */
    @JvmStatic
    fun VideoPlayerHost(
        title: String?, subtitle: String?, cover: String?, backdrop: String?, typeLabel: String?, source: String?, id: String?,
        rating: Double?, genres: List<*>?, date: String?, duration: String?, hls: String?, dash: String?, live: Boolean?,
        startMs: Long, thumbnailId: String?, repository: PlayerRepository, onRetry: FrameScope, onErrorChange: FrameScope,
        onTick: SearchUseCase, onLaunch: SearchUseCase, onClose: Callback, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ComposeCall.Label(title.orEmpty(), 22)
            ComposeCall.Label(listOfNotNull(typeLabel, date, duration, rating?.toString()).joinToString(" \u00b7 "))
            subtitle?.let { ComposeCall.Label(it) }
            genres?.let { ComposeCall.Label(it.joinToString(", "), 12, Color.LightGray) }
        }
        BackHandler { onClose.invoke() }
    }
}
