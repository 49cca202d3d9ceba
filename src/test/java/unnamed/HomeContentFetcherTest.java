package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeContentFetcherTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void heroSlidesAndPromoLinesComeFromThePublicOp() throws Exception {
        SessionStore session = new SessionStore(RuntimeEnvironment.getApplication());
        DeviceApiClient client = new DeviceApiClient(RuntimeEnvironment.getApplication(), session, () -> { });
        HomeContent home = new HomeContentFetcher(client).fetchHomeContent();
        // Exactly one op, "o.s", reaches the gateway, even though the session holds no saved
        // credentials.
        assertEquals(Arrays.asList("o.s"), gateway.standIn.received);
        assertEquals("Plan Familiar", home.planText());
        assertTrue(home.slides().size() > 1);
        HomeSlide first = (HomeSlide) home.slides().get(0);
        assertTrue(first.imageUrl().startsWith("http://127.0.0.1:"));
        // Blank URLs become null and the blank promo line is dropped.
        assertNull(first.videoUrl());
        assertEquals(Arrays.asList("Estrenos cada semana"), home.promoLines());
    }
}
