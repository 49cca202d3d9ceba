package unnamed

import androidx.media3.exoplayer.ExoPlayer

/** media3 ExoPlayer under its short name: h = currentPosition, m = duration, t = isPlaying. */
typealias go0 = ExoPlayer

fun ExoPlayer.h(): Long = currentPosition
fun ExoPlayer.m(): Long = duration
fun ExoPlayer.t(): Boolean = isPlaying
