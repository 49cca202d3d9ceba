package unnamed

import androidx.media3.exoplayer.ExoPlayer

/** ExoPlayer as its implementation's members are reached: current tracks, track parameters, thread check, renderer messages. */
class PlayerImpl(private val player: ExoPlayer) {
    /** The current tracks' groups. */
    class CurrentTracks(@JvmField val groups: ImmutableItems)

    @JvmField var videoScalingMode = 0

    fun getCurrentTracks() = CurrentTracks(ImmutableItems(player.currentTracks.groups.map(::TrackGroupInfo)))

    fun getTrackSelectionParameters() = TrackParams(player.trackSelectionParameters)

    fun setTrackSelectionParameters(params: TrackParams) {
        player.trackSelectionParameters = params.params
    }

    fun verifyApplicationThread() = check(player.applicationLooper.isCurrentThread) { "Player is accessed on the wrong thread" }

    /** Sends [payload] as message [messageType] to every renderer of [trackType]. */
    fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {
        for (i in 0 until player.rendererCount) if (player.getRendererType(i) == trackType) player.createMessage(player.getRenderer(i)).setType(messageType).setPayload(payload).send()
    }

    fun setPlayWhenReady(play: Boolean) {
        player.playWhenReady = play
    }
}
