package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A series' details (job A6) from the app's start against the stand-in gateway: seasons, episodes, playing one. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void seriesShowsItsSeasonsAndEpisodesAndPlaysOne() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click La casa de los relojes");
        assertTrue(shown, shown.contains("2022 \u00b7 Misterio \u00b7 2 temporadas"));
        assertTrue(shown, shown.contains("Una familia hereda una relojer\u00eda que detiene el tiempo."));
        assertTrue(shown, shown.contains("T1:E2 Las once y media"));
        shown = AppLauncher.run(app, "click Temporada 2");
        assertTrue(shown, shown.contains("T2:E1 Cuerda nueva"));
        assertFalse(shown, shown.contains("La herencia"));
        shown = AppLauncher.run(app, "click T2:E1 Cuerda nueva");
        assertTrue(shown, shown.contains("La casa de los relojes - T2:E1"));
    }
}
