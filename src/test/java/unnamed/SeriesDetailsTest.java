/*
 * Starts the signed-in app against the gateway and opens a series from the kids section. It checks
 * the series' metadata line, synopsis and a first-season episode, then switches to season 2 and
 * checks that its episode replaces season 1's. Last, it plays an episode and checks the player's
 * title.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A series' details from the app's start against the stand-in gateway: seasons, episodes, playing one. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void seriesShowsItsSeasonsAndEpisodesAndPlaysOne() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes");
        assertTrue(shown, shown.contains("2022 \u00b7 Misterio \u00b7 2 temporadas"));
        assertTrue(shown, shown.contains("Una familia hereda una relojer\u00eda que detiene el tiempo."));
        assertTrue(shown, shown.contains("T1:E2 Las once y media"));
        shown = AppLauncher.run(app, "click Temporada 2");
        assertTrue(shown, shown.contains("T2:E1 Cuerda nueva"));
        // Season 1's episode title is gone after season 2 is chosen.
        assertFalse(shown, shown.contains("La herencia"));
        shown = AppLauncher.run(app, "click T2:E1 Cuerda nueva");
        // The player title joins the series title with the season and episode label.
        assertTrue(shown, shown.contains("La casa de los relojes - T2:E1"));
    }
}
