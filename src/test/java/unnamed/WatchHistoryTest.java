package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's progress in the profile's history from the app's start against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    /** Watching an episode records its progress in the profile's history on the gateway; details then offer to resume it. */
    @Test
    public void watchingRecordsTheProgressAndDetailsOfferToResume() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes", "click Temporada 2", "click T2:E1 Cuerda nueva", "right", "right", "back");
        JSONObject entry = gateway.standIn.profileHistory("p2").getJSONObject("episode:s1/2/1");
        assertTrue(entry.toString(), entry.getLong("positionMs") > 0);
        shown = AppLauncher.run(app, "back", "click La casa de los relojes");
        assertTrue(shown, shown.contains("Reanudar T2: E1"));
    }

    /** A report the gateway refuses shows on the resume card at once and reaches the gateway at the next start, with nothing played. */
    @Test
    public void refusedProgressShowsAtOnceAndIsSentAtTheNextStart() throws Exception {
        gateway.standIn.refused.add("h.save");
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes", "click Temporada 2", "click T2:E1 Cuerda nueva", "right", "right", "back",
                "back", "click La casa de los relojes");
        assertTrue(shown, shown.contains("Reanudar T2: E1"));
        assertFalse(gateway.standIn.profileHistory("p2").has("episode:s1/2/1"));
        gateway.standIn.refused.clear();
        int before = gateway.standIn.received.size();
        AppLauncher.settle(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(gateway.standIn.profileHistory("p2").getJSONObject("episode:s1/2/1").getLong("positionMs") > 0);
        java.util.List<String> ops = gateway.standIn.received.subList(before, gateway.standIn.received.size());
        assertTrue(ops.toString(), ops.contains("h.save") && !ops.contains("pb.start"));
    }

    /** Inicio's Continuar viendo card and the details' Reanudar start at the saved 30 s; a 10 s entry starts over; Viste turned off in Ajustes leaves Inicio. */
    @Test
    public void continueWatchingAndResumeStartAtTheSavedPosition() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "down", "down", "down");
        assertTrue(shown, shown.contains("[*] El faro del norte") && shown.contains("Viste"));
        shown = playing(app, "enter");
        assertTrue(shown, shown.contains("Reproduciendo: El faro del norte") && seconds(shown) >= 30 && seconds(shown) < 50);
        shown = playing(app, "back", "click El faro del norte", "click Reanudar");
        assertTrue(shown, shown.contains("Reproduciendo: El faro del norte") && seconds(shown) >= 30 && seconds(shown) < 50);
        shown = playing(app, "back", "down", "down", "down", "right", "enter");
        assertTrue(shown, shown.contains("Reproduciendo: Carrera de medianoche") && seconds(shown) < 10);
        shown = AppLauncher.run(app, "back", "click Ajustes", "click \u2713 Viste", "click Cambiar perfil", "click Ni\u00f1os", "down", "down", "down");
        assertTrue(shown, shown.contains("Continuar viendo") && !shown.contains("Viste"));
    }

    /** Runs the steps, then waits while the player has not started yet (at 0 s). */
    private static String playing(MainActivity app, String... steps) {
        String shown = AppLauncher.run(app, steps);
        for (int i = 0; i < 10 && seconds(shown) == 0; i++) shown = AppLauncher.run(app, "show");
        return shown;
    }

    private static int seconds(String shown) {
        Matcher m = Pattern.compile("(?m)^(?:\\[\\*\\] | {4})(\\d+) s").matcher(shown);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }
}
