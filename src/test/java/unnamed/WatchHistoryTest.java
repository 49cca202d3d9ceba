package unnamed;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's progress in the profile's history (job A10) from the app's start against the stand-in gateway. */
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
}
