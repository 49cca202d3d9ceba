package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home hero's slides and actions and the player's start, intro, controls and position, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HeroAndPlayerStartTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    /** The title of the hero's slide on the screen (its line is "title — subtitle"). */
    private static String heroTitle(String shown) {
        Matcher m = Pattern.compile("^(?:\\[\\*\\] | {4})(.+) \u2014 ", Pattern.MULTILINE).matcher(shown);
        assertTrue(shown, m.find());
        return m.group(1);
    }

    @Test
    public void heroChangesSlideByItselfPlaysAMovieAndOpensDetails() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os");
        String first = heroTitle(shown);
        assertTrue(shown, shown.contains("Ver ahora") && shown.contains("M\u00e1s informaci\u00f3n"));
        // The slide changes by itself, every ten seconds of the main looper's clock.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        shown = AppLauncher.settle(app);
        String next = heroTitle(shown);
        assertNotEquals(shown, first, next);
        // The primary action plays the shown slide's movie (a series' falls back to its details); the secondary opens its details.
        shown = AppLauncher.run(app, "click Ver ahora");
        assertTrue(shown, shown.contains("Reproduciendo: " + next) || next.equals("La casa de los relojes") && shown.contains("Temporada 2"));
        String again = heroTitle(AppLauncher.run(app, "back"));
        shown = AppLauncher.run(app, "click M\u00e1s informaci\u00f3n");
        assertTrue(shown, shown.startsWith("    " + again + "\n") && shown.contains("Reproducir"));
        // A slide whose title the shown tab's rows lack: Inicio's podcast, Películas' series.
        AppLauncher.run(app, "back");
        showSlide(app, "Charlas de cocina");
        assertTrue(AppLauncher.run(app, "click M\u00e1s informaci\u00f3n").contains("Episodios\n    El pan de cada d\u00eda"));
        AppLauncher.run(app, "back");
        showSlide(app, "Charlas de cocina");
        assertTrue(AppLauncher.run(app, "click Ver ahora").contains("Episodios\n    El pan de cada d\u00eda"));
        AppLauncher.run(app, "back", "click Pel\u00edculas");
        showSlide(app, "La casa de los relojes");
        assertTrue(AppLauncher.run(app, "click M\u00e1s informaci\u00f3n").contains("Temporada 2"));
    }

    /** Lets the hero change slide by itself until the title's slide shows. */
    private static void showSlide(MainActivity app, String title) {
        for (int i = 0; i < 6 && !heroTitle(AppLauncher.settle(app)).equals(title); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
    }

    @Test
    public void introThenAFailedStartOffersARetryThatPlaysWithTheDrawnControls() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        JSONObject stream = gateway.standIn.find("streams", "contentId", "s1/2/1");
        stream.put("file", "missing.wav");
        AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes", "click Temporada 2");
        AppLauncher.step(app, "click T2:E1 Cuerda nueva");
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains("Reproduciendo"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            shown = AppLauncher.screen(app);
        }
        // The intro shows the title over the player until its callback, 3.07 s in.
        assertTrue(shown, shown.contains("\n    La casa de los relojes - T2:E1\n"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        shown = AppLauncher.settle(app);
        assertFalse(shown, shown.contains("\n    La casa de los relojes - T2:E1\n"));
        assertTrue(shown, shown.contains("Reintentar"));
        stream.put("file", "sample.wav");
        shown = AppLauncher.run(app, "click Reintentar");
        assertFalse(shown, shown.contains("Reintentar"));
        // Playing: the poll's position moves on.
        Matcher at = Pattern.compile("(?:\\] | {4})(\\d+) s\n").matcher(shown);
        assertTrue(shown, at.find() && Integer.parseInt(at.group(1)) > 0);
        // The controls, each a drawn icon with its word; next goes to the next part, parts focuses the running one.
        for (String word : new String[] {"Calidad", "Audio", "Subtitulos", "Partes", "Siguiente"}) assertTrue(shown, shown.contains(word));
        shown = AppLauncher.run(app, "click Siguiente", "click Partes");
        assertTrue(shown, shown.indexOf("AHORA") > shown.indexOf("PARTE 2") && shown.indexOf("PARTE 2") > 0);
        assertTrue(shown, shown.contains("[*] PARTE 2"));
        // The first back takes the focus off the part, the second closes the player.
        assertFalse(AppLauncher.run(app, "back", "back").contains("Reproduciendo"));
    }
}
