/*
 * Robolectric tests for the behaviours ActionLambda takes with different constructor arguments,
 * and for StarDrawer. They cover filling a text-input request, draining wheel-scroll deltas,
 * drawing the cursor, picker list buttons, subtitle and quality track picks, and the star drawer's
 * slide and arc. Drawing tests render into a bitmap through a native canvas and read pixels back.
 * UI and player tests use a real ComponentActivity or ExoPlayer and drive the main looper until
 * they settle.
 */
package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActionLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun state(value: Any?) = mutableStateOf<Any?>(value)

    /**
     * Polls up to 300 times. Each pass advances the main looper 10 ms and sleeps 5 ms so
     * background player threads can progress. On timeout it returns quietly, so the assertions
     * that follow are what report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /**
     * Draws block at density 1 and LTR into a fresh width by height ImageBitmap, with the scope
     * wrapped in DrawContext. It returns the Android bitmap; pixels left untouched read 0.
     */
    private fun draw(width: Int, height: Int, block: (DrawContext) -> Unit): android.graphics.Bitmap {
        val bitmap = ImageBitmap(width, height)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(width.toFloat(), height.toFloat())) {
            block(DrawContext(this))
        }
        return bitmap.asAndroidBitmap()
    }

    @Test
    fun textInputRequestIsFilledFromTheValueWithoutANode() {
        // TextRange(2) is a collapsed cursor at offset 2 of "hola".
        val value = EditorValue(TextFieldValue("hola", TextRange(2)))
        val ime = ImeSettings(ImeOptions.Default)
        val onEdit = object : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
        val onIme = object : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
        // The selection manager is preset so the assertion below shows that invoke clears it when
        // no input node is set.
        val request = InputMethodRequest().apply { selectionManager = CursorSelectionManager() }
        ActionLambda(value, TextInputAdapter(), ime, onEdit, onIme, 0).invoke(request)
        assertEquals(value, request.value)
        assertEquals(ime, request.imeOptions)
        assertEquals(onEdit, request.onEditCommand)
        assertEquals(onIme, request.onImeAction)
        assertNull(request.selectionManager)
        assertNull(request.viewConfiguration)

        // With an attached input node: its state, its selection manager and the view configuration where it sits.
        val node = TextInputNode(null, CursorSelectionManager())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The element always creates the prebuilt node and equals only itself, which attaches
            // the node to a real layout inside the activity.
            Box(Modifier.then(object : ModifierNodeElement<TextInputNode>() {
                override fun create() = node
                override fun update(node: TextInputNode) {}
                override fun hashCode() = 0
                override fun equals(other: Any?) = other === this
            }))
        }
        // Lets composition run and attach the node before invoke reads its state.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        ActionLambda(value, TextInputAdapter().apply { inputNode = node }, ime, onEdit, onIme, 0).invoke(request)
        assertEquals(node.selectionManager, request.selectionManager)
        // Once attached, the view configuration comes from the hosting view, so its long-press
        // timeout equals the platform's.
        assertEquals(android.view.ViewConfiguration.getLongPressTimeout().toLong(), request.viewConfiguration.longPressTimeoutMillis)
    }

    @Test
    fun wheelScrollTakesAllPendingDeltasAndMarksAnUnconsumedRest() {
        val source = DragEventSource()
        // total starts as a zero DragDelta. consumed and left are holders that the scroll writes
        // into.
        val total = ObjectRef<Any?>().apply { element = DragDelta(0L, 0L) }
        val consumed = FloatRef()
        val left = BooleanRef()
        val scroll = ActionLambda(source, total, consumed, ScrollLogic(true, true), left, 1)
        // Two deltas are queued, 30 px and 20 px in y, at times 10 and 20 ms.
        source.channel.trySend(DragDelta(Offset(0f, 30f).packedValue, 10))
        source.channel.trySend(DragDelta(Offset(0f, 20f).packedValue, 20))
        // Both deltas are drained together (30 + 20 = 50 against a -50 scroll). The call reports
        // true, consumed becomes -50 and left stays false.
        assertEquals(true, scroll.invoke(-50f))
        assertEquals(-50f, consumed.element)
        assertFalse(left.element)
        assertEquals(false, scroll.invoke(-50f)) // nothing pending: holders stay
        assertEquals(-50f, consumed.element)
        source.channel.trySend(DragDelta(Offset(0f, 10f).packedValue, 30))
        // With only the 10 px delta at 30 ms pending, the total takes that time, consumed moves
        // from -50 to -60 and left turns true.
        assertEquals(true, scroll.invoke(-50f))
        assertEquals(30L, (total.element as DragDelta).timeMillis)
        assertEquals(-60f, consumed.element)
        assertTrue(left.element)
    }

    @Test
    fun cursorIsDrawnOverTheContentAtTheSelectionOnlyWhenVisible() {
        // Measures "hola mundo" with the default font at density 1, so layout units are pixels.
        val layout = TextMeasurer(createFontFamilyResolver(context), Density(1f), LayoutDirection.Ltr).measure("hola mundo")
        // Identity mapping, so selection offset 4 is layout offset 4.
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
        val caret = layout.getCursorRect(4)
        fun drawCaret(alpha: Float): Pair<Boolean, android.graphics.Bitmap> {
            var content = false
            val bitmap = draw(200, 40) { scope ->
                val around = object : ContentDrawScope, DrawScope by scope { override fun drawContent() { content = true } }
                ActionLambda(CursorAnimation(alpha), mapping, EditorValue(TextFieldValue("hola mundo", TextRange(4))),
                    LayoutHolder(LayoutResult(layout)), PaintBrush(SolidColor(Color.Red))).invoke(DrawContext(around))
            }
            return content to bitmap
        }
        val (content, shown) = drawCaret(1f)
        assertTrue(content)
        val x = Math.rint(caret.left + 1.0).toInt() // a 2 px stroke snapped to whole pixels
        // y is the caret's vertical middle, where the stroke must be visible.
        val y = ((caret.top + caret.bottom) / 2).toInt()
        // Red just left of x, with transparency 3 px right of it and 2 px below the caret's
        // bottom, confines the stroke to a thin line within the caret's height.
        assertEquals(android.graphics.Color.RED, shown.getPixel(x - 1, y))
        assertEquals(0, shown.getPixel(x + 3, y))
        assertEquals(0, shown.getPixel(x - 1, caret.bottom.toInt() + 2))
        // With alpha 0, content is still drawn but the caret pixel stays transparent.
        val (hiddenContent, hidden) = drawCaret(0f)
        assertTrue(hiddenContent)
        assertEquals(0, hidden.getPixel(x - 1, y))
    }

    @Test
    fun listBlocksShowOneButtonPerItemAndHandTheChoiceOn() {
        // chosen receives the picked language. overlay names the open panel, which a language pick
        // clears.
        val chosen = state(null)
        val overlay = state("subtitulos")
        val picked = mutableListOf<Any?>()
        var closed = 0
        val languages = listOf("es", "en")
        val qualities = listOf("1080p", "720p")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // One button per language, labelled from the map. The current "es" is marked with
                // a check-mark prefix.
                ActionLambda(languages, mapOf("es" to "Espanol", "en" to "Ingles"), "es", chosen, overlay, 3).invoke(LazyItemScope(this))
                // Labels come from the first function and the check from the second. A click hands
                // the value to the last function and runs the close callback.
                ActionLambda(qualities, object : (Any?) -> Any? { override fun invoke(value: Any?) = "Calidad $value" },
                    object : (Any?) -> Any? { override fun invoke(value: Any?) = value == "720p" }, { closed++ },
                    object : (Any?) -> Any? { override fun invoke(value: Any?) = picked.add(value) }, 4).invoke(LazyItemScope(this))
            }
        }
        // shown is the settled screen's text. It is checked for each expected label and also used
        // as the failure message.
        val shown = AppLauncher.settle(activity)
        for (line in listOf("\u2713 Espanol", "Ingles", "Calidad 1080p", "\u2713 Calidad 720p")) assertTrue(shown, shown.contains(line))
        assertTrue(AppLauncher.click(activity, "Ingles"))
        assertEquals("en", chosen.value)
        assertNull(overlay.value)
        assertTrue(AppLauncher.click(activity, "Calidad 1080p"))
        assertEquals(listOf<Any?>("1080p"), picked)
        assertEquals(1, closed)
    }

    @Test
    fun subtitlePickerSelectsTheMatchingTextTrackOrTurnsTextOff() {
        // A short Opus file from StreamSnifferTest serves as media, and a one-cue WebVTT file is
        // attached as a Spanish subtitle.
        val media = File(context.cacheDir, "s.ogg").apply { writeBytes(StreamSnifferTest.opusStream()) }
        val vtt = File(context.cacheDir, "s.vtt").apply { writeText("WEBVTT\n\n00:00.000 --> 00:00.050\nHola\n") }
        val player = ExoPlayer.Builder(context).build()
        // Text tracks start disabled, so no text group is selected before the first pick.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
        player.setMediaItem(MediaItem.Builder().setUri(Uri.fromFile(media)).setSubtitleConfigurations(listOf(
            MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(vtt)).setMimeType(MimeTypes.TEXT_VTT).setLanguage("es").build())).build())
        player.prepare()
        // The player must be READY before currentTracks lists the side-loaded subtitle group.
        waitFor { player.playbackState == Player.STATE_READY }
        val language = state(null)
        val enabled = state(false)
        val pending = state("x")
        val done = state(false)
        val pick = ActionLambda(player, language, enabled, pending, done, 5)
        fun textSelected() = player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected }
        assertFalse(textSelected())

        pick.invoke(TrackChoice("es-ES", "Espanol")) // "es" is a prefix of the choice
        waitFor { textSelected() }
        assertEquals("es-ES", language.value)
        assertEquals(true, enabled.value)
        // The preferred language is stored lowercased, and exactly one override selects the
        // matching group. The pick also clears pending and sets done.
        assertEquals(listOf("es-es"), player.trackSelectionParameters.preferredTextLanguages)
        assertEquals(1, player.trackSelectionParameters.overrides.size)
        assertTrue(textSelected())
        assertNull(pending.value)
        assertEquals(true, done.value)

        pick.invoke(TrackChoice("fr", "Frances")) // no such track: text off
        waitFor { !textSelected() }
        // With no matching track, text is turned off: overrides are cleared and the text track
        // type is disabled again.
        assertEquals(false, enabled.value)
        assertTrue(player.trackSelectionParameters.overrides.isEmpty())
        assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        assertFalse(textSelected())
        player.release()
    }

    @Test
    fun qualityPickerOverridesTheVideoTrackAndResumesPlay() {
        val player = ExoPlayer.Builder(context).build()
        // The view starts in ZOOM so the test can see the pick switch it to FIT.
        val view = PlayerView(context).apply { resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM }
        // Index 0 is the 1080 format and index 1 the 720 one. The group is never loaded into the
        // player; the override is only read back from the parameters.
        val group = TrackGroup(Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(1080).build(),
            Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(720).build())
        val label = state(null)
        val done = state(false)
        val pick = ActionLambda(player, arrayOf<PlayerView?>(view), label, state(null), done, 6)
        // Picking index 1 sets the label, overrides the group with [1], switches the view to FIT,
        // sets playWhenReady and marks done.
        pick.invoke(VideoTrackChoice(1, "720p", group))
        assertEquals("720p", label.value)
        assertEquals(listOf(1), player.trackSelectionParameters.overrides[group]!!.trackIndices)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.resizeMode)
        assertTrue(player.playWhenReady)
        assertEquals(true, done.value)
        pick.invoke(VideoTrackChoice(null, "Auto", null)) // automatic: the override goes
        assertTrue(player.trackSelectionParameters.overrides.isEmpty())
        player.release()
    }

    @Test
    fun starDrawerSlidesInAndDrawsTheSeekArcOnItsSide() {
        val progress = mutableStateOf(0.25f)
        // The expected PackedOffset carries x in its upper 32 bits and 0 for y. Here 40 and 5 at
        // progress 0.25 give x 35.
        val slide = StarDrawer(40f, progress, 5f, 0)
        assertEquals(PackedOffset(35L shl 32), slide.invoke(null))
        progress.value = 1f
        // At progress 1 with the other kind, x is 5.
        assertEquals(PackedOffset(5L shl 32), StarDrawer(40f, progress, 5f, 1).invoke(null))

        // The second argument is the pulse, 0 here. Points (80,50) and (20,50) lie on the arc's
        // radius.
        val forward = draw(100, 100) { StarDrawer(1f, 0f, SpinDirection.Forward).invoke(it) }
        val back = draw(100, 100) { StarDrawer(1f, 0f, SpinDirection.Back).invoke(it) }
        // The arc's gap is on the right going forward, on the left going back (radius 30 around 50,50).
        assertEquals(0, android.graphics.Color.alpha(forward.getPixel(80, 50)))
        assertTrue(android.graphics.Color.alpha(forward.getPixel(20, 50)) > 0)
        assertTrue(android.graphics.Color.alpha(back.getPixel(80, 50)) > 0)
        assertEquals(0, android.graphics.Color.alpha(back.getPixel(20, 50)))
        // The pulse adds the glow inside the arc.
        val pulsing = draw(100, 100) { StarDrawer(1f, 0.5f, SpinDirection.Forward).invoke(it) }
        // The centre stays empty without a pulse and gains alpha with a pulse of 0.5.
        assertEquals(0, android.graphics.Color.alpha(forward.getPixel(50, 50)))
        assertTrue(android.graphics.Color.alpha(pulsing.getPixel(50, 50)) > 0)
    }
}
