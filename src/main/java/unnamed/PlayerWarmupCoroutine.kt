/*
 * Holds two suspend functions that share no state. The first launches sixteen animation targets as
 * coroutines at fixed time offsets and then calls a stored callback. The second passes its
 * playback arguments unchanged to PlayerUtils.resolveAndPlayStream, with true added as the last
 * argument.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Starts the animation steps in timed waves, then runs the callback held by onDone.
suspend fun kotlinx.coroutines.CoroutineScope.warmUpPlayer(
    onDone: MutableState<Any?>,
    firstTask: AnimationTarget,
    secondTask: AnimationTarget,
    thirdTask: AnimationTarget,
    fourthTask: AnimationTarget,
    fifthTask: AnimationTarget,
    sixthTask: AnimationTarget,
    seventhTask: AnimationTarget,
    eighthTask: AnimationTarget,
    ninthTask: AnimationTarget,
    tenthTask: AnimationTarget,
    eleventhTask: AnimationTarget,
    twelfthTask: AnimationTarget,
    thirteenthTask: AnimationTarget,
    fourteenthTask: AnimationTarget,
    fifteenthTask: AnimationTarget,
    sixteenthTask: AnimationTarget
) {
    // Each launch returns at once, so these four steps start together at 0 ms. They run as
    // children of the receiver scope and can outlive this function.
    launch(block = AnimationStep(firstTask, null, 10))
    launch(block = AnimationStep(secondTask, null, 14))
    launch(block = AnimationStep(thirdTask, null, 15))
    launch(block = AnimationStep(fourthTask, null, 16))
    delay(170L)
    // Later waves start at 170, 610, 930, 1450, 1670 and 2490 ms, the running sums of the delays.
    launch(block = AnimationStep(fifthTask, null, 17))
    delay(440L)
    launch(block = AnimationStep(sixthTask, null, 18))
    launch(block = AnimationStep(seventhTask, null, 19))
    // This single launch passes two targets, eighthTask and ninthTask.
    launch(block = PairedAnimationStep(eighthTask, ninthTask, null, 2))
    delay(320L)
    launch(block = AnimationStep(tenthTask, null, 21))
    // secondTask is launched a second time here, at 930 ms, with a different number.
    launch(block = AnimationStep(secondTask, null, 0))
    delay(520L)
    launch(block = AnimationStep(eleventhTask, null, 1))
    launch(block = AnimationStep(twelfthTask, null, 2))
    launch(block = AnimationStep(thirteenthTask, null, 3))
    delay(220L)
    launch(block = AnimationStep(fourteenthTask, null, 4))
    launch(block = AnimationStep(fifteenthTask, null, 5))
    launch(block = AnimationStep(sixteenthTask, null, 6))
    delay(820L)
    // This wave launches again the six targets from the two previous waves.
    launch(block = AnimationStep(twelfthTask, null, 7))
    launch(block = AnimationStep(thirteenthTask, null, 8))
    launch(block = AnimationStep(sixteenthTask, null, 9))
    launch(block = AnimationStep(fourteenthTask, null, 11))
    launch(block = AnimationStep(fifteenthTask, null, 12))
    launch(block = AnimationStep(eleventhTask, null, 13))
    // The callback runs 3070 ms in, the sum of the delays, without waiting for launched steps.
    // Cancelling during any delay skips it, and a non-function value throws ClassCastException.
    delay(580L)
    (onDone.value as () -> Any?).invoke()
}

suspend fun resolveAndPlay(
    request: PlaybackRequest,
    player: ExoPlayer,
    onStarted: (Any?, Any?, Any?) -> Any?,
    videoState: MutableState<Any?>,
    limitState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    mediaId: String,
    title: String,
    subtitle: String,
    url: String,
    type: String,
    start: MutableLongState,
    source: SourceHolder,
    language: String,
    subtitleState: MutableState<Any?>,
    duration: MutableLongState,
    errorState: MutableState<Any?>,
    onLimit: PlayerSource
) {
    // Every argument is passed on in the same order, with true added as the final argument.
    PlayerUtils.resolveAndPlayStream(
        request, player, onStarted, videoState, limitState, statusState,
        mediaId, title, subtitle, url, type, start,
        source, language, subtitleState, duration, errorState, onLimit, true
    )
}
