/*
 * Exercises the details screen through the launched app and, separately, the resume-card loader
 * against history entries written into the gateway. The first test drives the screen with click
 * commands and reads the text shown afterwards. The second signs in u1, seeds profile p1's
 * history, and runs the loader for three titles in turn. The same card and watched states are
 * reused across those loads, so each load replaces what the previous one wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The details screen from the app's start against the stand-in gateway, and its resume card. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void movieDetailsAndThePlayActionAtTheAccountsStreamLimit() throws Exception {
        // Signs in as u2 before launching; run performs the clicks in order and returns the text
        // visible afterwards.
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u2");
        String shown = AppLauncher.run(app, "click Luis", "click El faro del norte");
        assertTrue(shown, shown.contains("2021 \u00b7 Drama \u00b7 1 h 42 min"));
        assertTrue(shown, shown.contains("Direcci\u00f3n: Luc\u00eda Prado"));
        // A movie shows no season row.
        assertFalse(shown, shown.contains("Temporada 1"));
        shown = AppLauncher.run(app, "click Reproducir");
        assertTrue(shown, shown.contains("Alcanzaste el l\u00edmite de pantallas simult\u00e1neas."));
    }

    /** The resume card of a movie and of a series from the profile's history; hidden entries and other shows don't count. */
    @Test
    public void resumeCardFromTheHistory() throws Exception {
        JSONObject tokens = gateway.standIn.issueTokens("u1");
        new SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"));
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        ApiProvider services = new ApiProvider(RuntimeEnvironment.getApplication());
        // Two entries for series s1: season 1 episode 2 at 10 of 44 minutes, visible, and a newer
        // season 2 entry that is hidden.
        gateway.standIn.profileHistory("p1").put("episode:s1/1/2", new JSONObject().put("contentId", "s1/1/2").put("contentType", "episode")
                .put("positionMs", 600000).put("durationMs", 2640000).put("updatedAt", "2026-12-02T20:00:00.000Z").put("hidden", false))
            .put("episode:s1/2/1", new JSONObject().put("contentId", "s1/2/1").put("contentType", "episode")
                .put("positionMs", 60000).put("durationMs", 2760000).put("updatedAt", "2026-12-03T20:00:00.000Z").put("hidden", true));
        MutableState<ResumeCard> card = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Map<String, Object>> watched = SnapshotStateKt.mutableStateOf(Map.of(), SnapshotStateKt.structuralEqualityPolicy());

        // The remaining time and progress come from the movie's own history entry.
        load(new ResumeStateLoader(loaded("Carrera de medianoche"), "movie", card, watched, services, "p1", "m2"));
        assertEquals("Reanudar", card.getValue().getSubtitle());
        assertEquals("Quedan 75 min", card.getValue().getRemaining());
        assertEquals(0.21f, card.getValue().getProgressFraction(), 0.001f);

        load(new ResumeStateLoader(loaded("La casa de los relojes"), "series", card, watched, services, "p1", "s1"));
        // The hidden season 2 entry is newer but ignored, so the card resumes season 1 episode 2
        // and its title names the season.
        assertEquals("Reanudar T1: E2", card.getValue().getSubtitle());
        assertEquals("La casa de los relojes - T1", card.getValue().getTitle());
        assertEquals("s1/1/2", card.getValue().getMediaId());
        // Only the visible episode is recorded as watched.
        assertEquals(List.of("s1/1/2"), List.copyOf(watched.getValue().keySet()));

        load(new ResumeStateLoader(loaded("El faro del norte"), "movie", card, watched, services, "p1", "m1"));
        // m1 yields no card, and the earlier card is cleared rather than kept.
        assertNull(card.getValue());
    }

    /**
     * Builds a loaded state whose model holds only a title and an empty list; the loader takes the
     * rest from the history.
     */
    private static DetailsLoaded loaded(String title) {
        return new DetailsLoaded(new DetailsModel(title, null, null, null, null, null, null, null, List.of(), null, null, null));
    }

    private static void load(ResumeStateLoader loader) throws Exception {
        // Runs the suspend load from Java by passing runBlocking's continuation straight through,
        // blocking until the card states are written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load(continuation));
    }
}
