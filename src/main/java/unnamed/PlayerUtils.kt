package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The player screen's helpers (and the owner the sign-in's delete-last function reference names). */
object PlayerUtils {
    /** The video host of a title: its data and the play action (startSourceStream starts its stream). */
    @JvmStatic
    fun VideoPlayerHost(
        title: String?, subtitle: String?, cover: String?, backdrop: String?, typeLabel: String?, source: String?, id: String?,
        rating: Double?, genres: List<*>?, date: String?, duration: String?, hls: String?, dash: String?, live: Boolean?,
        startMs: Long, thumbnailId: String?, repository: PlayerRepository, loadHomeRows: (Any?) -> Any?, loadNewRows: (Any?) -> Any?,
        startStream: (Any?, Any?) -> Any?, startSourceStream: (Any?, Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ComposeCall.Label(title.orEmpty(), 22)
            ComposeCall.Label(listOfNotNull(typeLabel, date, duration, rating?.toString()).joinToString(" \u00b7 "))
            subtitle?.let { ComposeCall.Label(it) }
            genres?.let { ComposeCall.Label(it.joinToString(", "), 12, Color.LightGray) }
        }
        BackHandler { onClose.invoke() }
    }

    /** A play triangle of the drawn icons: 1.2 [unit] wide from [x], 2 [unit] tall around [middleY]. */
    @JvmStatic
    fun drawFigure(scope: DrawContext, color: Long, middleY: Float, unit: Float, x: Float) = scope.drawPath(
        Path().apply { moveTo(x, middleY - unit); lineTo(x + 1.2f * unit, middleY); lineTo(x, middleY + unit); close() }, Color(color.toULong())
    )

    /** Play or pause (the remote's center and play keys), showing the controls. */
    @JvmStatic
    fun togglePlayPause(player: ExoPlayer, controls: MutableState<*>) {
        player.playWhenReady = !player.playWhenReady
        controls.put(true)
    }

    /** Seeks [delta] ms from the player's position, within [0, duration] (no upper bound while the duration is unknown). */
    @JvmStatic
    fun seekWithinDuration(player: ExoPlayer, duration: MutableLongState, position: MutableLongState, controls: MutableState<*>, delta: Long) {
        val target = (player.currentPosition + delta).coerceIn(0L, duration.longValue.takeIf { it > 0 } ?: Long.MAX_VALUE)
        player.seekTo(target)
        position.longValue = target
        controls.put(true)
    }

    /**
     * Starts a title (PlaybackSetup's routine): "pb.start" through [request] (skipped when [url] is given), then the
     * player on the stream with its subtitles ([language] chosen, null for none) from [start] ms; [onStarted] gets
     * the video. A stream limit goes to [limitState] and [onLimit], a failure to [errorState]; [loadingState] is
     * true meanwhile.
     */
    @JvmStatic
    suspend fun findActiveChapter(
        request: PlaybackRequest, onStarted: (Any?, Any?) -> Any?, videoState: MutableState<*>, player: ExoPlayer, onLimit: (Any?, Any?) -> Any?,
        limitState: MutableState<*>, statusState: MutableState<*>, mediaId: String?, title: String?, subtitle: String?, url: String?,
        type: String?, start: MutableLongState, source: SourceHolder, language: String?, subtitleState: MutableState<*>, duration: MutableLongState,
        errorState: MutableState<*>, loadingState: MutableState<*>,
    ) {
        loadingState.put(true)
        errorState.put(null)
        statusState.put("Iniciando reproduccion")
        try {
            val video = if (url != null) VideoDetails(url, null, emptyList<Any>(), null, null, null)
            else when (val outcome = withContext(Dispatchers.IO) { request.requestPlayback(mediaId.orEmpty(), type.orEmpty(), title.orEmpty()) }) {
                is PlaybackReady -> outcome.video
                is LimitReached -> {
                    limitState.put(outcome.limit)
                    statusState.put("Limite de pantallas alcanzado")
                    onLimit.call(outcome.limit)
                    return
                }
            }
            val subtitles = video.subtitles.filterIsInstance<SubtitleTrack>().map {
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).setMimeType(MimeTypes.TEXT_VTT).setLanguage(it.language)
                    .setSelectionFlags(if (it.isForced) C.SELECTION_FLAG_FORCED else 0).build()
            }
            val item = MediaItem.Builder().setUri(video.playbackUrl).setMediaId(mediaId.orEmpty()).setSubtitleConfigurations(subtitles)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setSubtitle(subtitle).build()).build()
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredTextLanguage(language).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, language == null).build()
            player.setMediaSource(DefaultMediaSourceFactory(source.factory).createMediaSource(item), start.longValue)
            player.prepare()
            player.play()
            video.durationSeconds?.let { duration.longValue = (it * 1000).toLong() }
            subtitleState.put(language)
            videoState.put(video)
            statusState.put(null)
            onStarted.call(video)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.put(e.message ?: "Error de reproduccion")
        } finally {
            loadingState.put(false)
        }
    }

    /** resolveAndPlay's routine: findActiveChapter with its own loading flag; [onStarted] gets the video and [play], which sets playWhenReady. */
    @JvmStatic
    suspend fun resolveAndPlayStream(
        host: PlaybackRequest, player: ExoPlayer, onStarted: (Any?, Any?, Any?) -> Any?, videoState: MutableState<Any?>, limitState: MutableState<Any?>, statusState: MutableState<Any?>, mediaId: String?,
        title: String?, subtitle: String?, url: String?, type: String?, start: MutableLongState, source: SourceHolder, language: String?,
        subtitleState: MutableState<Any?>, duration: MutableLongState, errorState: MutableState<Any?>, onLimit: PlayerSource, play: Boolean,
    ) {
        val started = object : (Any?, Any?) -> Any? {
            override fun invoke(video: Any?, completion: Any?) = onStarted.invoke(video, play, completion)
        }
        findActiveChapter(host, started, videoState, player, onLimit, limitState, statusState, mediaId, title, subtitle, url, type,
            start, source, language, subtitleState, duration, errorState, mutableStateOf<Any?>(false))
        player.playWhenReady = play
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableState<*>.put(value: Any?) {
        (this as MutableState<Any?>).value = value
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun ((Any?, Any?) -> Any?).call(value: Any?) = (this as suspend (Any?) -> Any?)(value)

    /** One arrow head of the seek indicator: two strokes back from [tip] along [tangent], spread by [normal], [length] px long. */
    @JvmStatic
    fun drawArrowStroke(tangent: Long, length: Float, scope: DrawContext, color: Long, normal: Long, width: Float, tip: Long) {
        val head = Offset(tip) - Offset(tangent) * length
        for (side in listOf(length, -length)) scope.drawLine(Color(color.toULong()), Offset(tip), head + Offset(normal) * side, width, StrokeCap.Round)
    }

    /** A time in seconds as h:mm:ss, or m:ss under an hour. */
    @JvmStatic
    fun formatSecondsHms(seconds: Int): String =
        if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60) else "%d:%02d".format(seconds / 60, seconds % 60)
}
