/*
 * Writes a short Ogg Opus file to the app cache, composes the player screen for it in a
 * Robolectric activity and reads what is shown as screen text. It first checks that a PlayerView
 * with a player is in the view tree. Then it opens the quality picker and the subtitle picker,
 * picks the checked option in each and checks that the picker closes. The key store and the test
 * WorkManager are set up before setContent, so both exist when the screen first composes.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player screen's pickers (a screen test: it runs in a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun playerScreenPickersListTheTracksAndCloseOnAChoice() {
        // The bytes come from StreamSnifferTest.opusStream, so the player opens a real, small Opus
        // stream from a file URI.
        val media = File(context.cacheDir, "p.ogg").apply { writeBytes(StreamSnifferTest.opusStream()) }
        KeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context)
        activity.setContent {
            // playerHost takes the composer and an int as its last two arguments, and its three
            // callbacks do nothing here.
            PlayerScreen.playerHost(ApiProvider(activity), "Uno", null, Uri.fromFile(media).toString(),
                object : (Any?, Any?) -> Any? { override fun invoke(position: Any?, duration: Any?) = Unit }, { Unit },
                object : (Any?) -> Any? { override fun invoke(value: Any?) = null }, currentComposer, 0)
        }
        AppLauncher.settle(activity)
        // The video shows in the PlayerView that PlayerViewInitializer inflates, behind the screen's controls.
        fun playerView(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }
        // The local function searches the view tree depth first and returns the first PlayerView,
        // or null if there is none, so both a missing view and a view without a player fail this
        // check.
        assertNotNull(playerView(activity.window.decorView)?.player)
        assertTrue(AppLauncher.click(activity, "Calidad"))
        // settle returns the screen text, which also serves as the failure message.
        var shown = AppLauncher.settle(activity)
        assertTrue(shown, shown.contains("\u2713 Automatica"))
        assertTrue(AppLauncher.click(activity, "\u2713 Automatica"))
        shown = AppLauncher.settle(activity)
        // Picking the option that is already checked still closes the picker, so the checked label
        // is gone.
        assertFalse(shown, shown.contains("\u2713 Automatica"))
        assertTrue(AppLauncher.click(activity, "Subtitulos"))
        AppLauncher.settle(activity)
        assertTrue(AppLauncher.click(activity, "\u2713 Desactivados"))
        shown = AppLauncher.settle(activity)
        // Turning subtitles off closes the picker, and the subtitle button's label now reports the
        // choice.
        assertTrue(shown, shown.contains("Subtitulos: no"))
        assertFalse(shown, shown.contains("Desactivados"))
    }
}
