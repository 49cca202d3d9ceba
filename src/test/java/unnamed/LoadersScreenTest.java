/*
 * Robolectric screen tests drive a signed-in app through AppLauncher commands and read back the
 * rendered text. They check what the loaders fetched from the gateway the rule provides. Each
 * AppLauncher.run call takes a sequence of clicks, typed text or key moves and returns the screen
 * afterwards. Every assertion passes that text as its failure message, so a failed check shows the
 * whole screen.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's loaders in the running app: Inicio's preview, a title's cast and regions, a podcast's feed, the avatar catalog. */
@RunWith(RobolectricTestRunner.class)
public class LoadersScreenTest {
    /**
     * The rule owns the gateway, and the tests reach its catalog and stored data through
     * gateway.standIn.
     */
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void focusedCardPreviewThenCastAndRegionsThenAPodcastsFeed() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        // The right move after choosing the profile brings up the focused card's preview: its
        // synopsis plus a line with the year and running time.
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "right");
        assertTrue(shown, shown.contains("Dos hermanos cruzan la ciudad antes del amanecer.") && shown.contains("2023 \u00b7 1 h 35 min"));
        shown = AppLauncher.run(app, "click Carrera de medianoche");
        assertTrue(shown, shown.contains("Reparto: Iv\u00e1n Gil \u00b7 Sara Gil") && shown.contains("Regiones: AR, ES, MX"));
        // Going back from the details, then opening Podcasts and one show, should list its
        // episodes indented under the Episodios heading.
        shown = AppLauncher.run(app, "click Volver", "click Podcasts", "click Charlas de cocina");
        assertTrue(shown, shown.contains("Episodios\n    El pan de cada d\u00eda\n"));
    }

    /** The editor's eyes come from the gateway's catalog; when the gateway fails, from the one cached before. */
    @Test
    public void avatarEditorPartsFromTheCatalogElseFromTheCache() throws Exception {
        // With the avatars entry removed, the catalog request fails, so the editor can show only
        // the single option cached just below.
        Object avatars = gateway.standIn.catalog.remove("avatars");
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        app.services.avatarRepository().cacheAvatars(List.of(new Avatar("eyes-9", null, null, "eyes", "+ +", null, null, 0, null, null, null)));
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click Ajustes", "click Personalizar avatar", "click Ojos");
        assertTrue(shown, shown.contains("+ +") && !shown.contains("o o"));
        gateway.standIn.catalog.put("avatars", avatars);
        ((org.json.JSONArray) avatars).put(new JSONObject().put("id", "eyes-4").put("kind", "eyes").put("style", "* *").put("eyes", 4));
        shown = AppLauncher.run(app, "click Cancelar", "click Personalizar avatar", "click Ojos");
        assertTrue(shown, shown.contains("* *") && shown.contains("o o"));
        assertFalse(shown, shown.contains("+ +"));
    }
}
