/*
 * Drives the whole app from MainActivity through AppLauncher. Each test signs in as "u1", runs
 * scripted clicks and keys, and checks the screen text that comes back. The Gateway rule supplies
 * the backend the app talks to, fresh for each test. Both tests end by pressing back and checking
 * that the player is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player from the app's start against the stand-in gateway: the title's parts; its subtitle track, pause and seek. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPartsTest {
    /**
     * JUnit sets the rule up around each test, and its standIn is what signedIn connects to.
     */
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void partsShowTheirTimesAndChoosingOnePlaysFromItsStart() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes", "click Temporada 2", "click T2:E1 Cuerda nueva");
        assertTrue(shown, shown.contains("Reproduciendo: La casa de los relojes"));
        assertTrue(shown, shown.contains("1. El taller") && shown.contains("Empieza en 0:20 \u00b7 1 min"));
        // Splitting on "AHORA" and subtracting one counts the markers, so exactly one part is
        // marked current.
        assertEquals(shown, 1, shown.split("AHORA").length - 1);
        shown = AppLauncher.run(app, "click 2. La cuerda");
        // After choosing part 2, the marker appears after the "PARTE 2" heading.
        assertTrue(shown, shown.indexOf("AHORA") > shown.indexOf("PARTE 2") && shown.indexOf("PARTE 2") > 0);
        assertFalse(AppLauncher.run(app, "back").contains("Reproduciendo"));
    }

    @Test
    public void subtitleTrackOfTheTitleThenPauseAndSeekFromTheRemote() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes", "click Temporada 2", "click T2:E1 Cuerda nueva");
        String shown = AppLauncher.run(app, "click Subtitulos", "click es");
        assertTrue(shown, shown.contains("Subtitulos: es"));
        // Enter pauses playback, and the regex captures the paused position in seconds.
        shown = AppLauncher.run(app, "enter");
        Matcher paused = Pattern.compile("(\\d+) s \u00b7 En pausa").matcher(shown);
        assertTrue(shown, paused.find());
        shown = AppLauncher.run(app, "hold right");
        // Holding right moves exactly 10 s ahead while playback stays paused.
        assertTrue(shown, shown.contains((Integer.parseInt(paused.group(1)) + 10) + " s \u00b7 En pausa"));
        assertFalse(AppLauncher.run(app, "back").contains("Reproduciendo"));
    }
}
