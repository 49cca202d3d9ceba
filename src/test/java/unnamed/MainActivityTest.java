/*
 * End-to-end Robolectric tests start MainActivity, drive it with AppLauncher commands and assert
 * on the text it shows. The gateway held by the rule answers the app's requests, and tests read
 * its stored profiles afterwards to confirm what was saved. A signed-in user comes either from
 * tokens saved into SessionStore before start or from AppLauncher.signedIn. One test stops the
 * gateway and later puts a freshly started one on the rule. The settings test calls start a second
 * time to see what survives a new launch.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app from its start (MainActivity) against the stand-in gateway, read from the screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    /**
     * Builds the activity through its full setup and then settles it, so the first read of the
     * screen sees finished work rather than a loading state.
     */
    private static MainActivity start() {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(app);
        return app;
    }

    @Test
    public void startsOnSignInWithoutSession() {
        // With no saved credentials, the first screen is sign-in.
        String shown = AppLauncher.settle(start());
        assertTrue(shown, shown.contains("Iniciar sesi\u00f3n"));
    }

    @Test
    public void unreachableGatewayShowsErrorAndRetryLoadsAgain() throws Exception {
        JSONObject tokens = gateway.standIn.issueTokens("u1");
        new SessionStore(RuntimeEnvironment.getApplication()).saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"));
        // Tokens are saved first so the app tries to load the session. The gateway is then stopped
        // so that load cannot connect.
        gateway.standIn.stop();
        MainActivity app = start();
        String shown = AppLauncher.settle(app);
        assertTrue(shown, shown.contains("No pudimos conectar"));
        // The retry goes back to loading, which asks the gateway again.
        shown = AppLauncher.run(app, "click Reintentar");
        // The retry fails the same way, leaving both the error and its button on screen.
        assertTrue(shown, shown.contains("No pudimos conectar") && shown.contains("Reintentar"));
        gateway.standIn = GatewayStandIn.start();
    }

    @Test
    public void signInRefusesWrongPasswordThenChoosesProfileWithPin() {
        MainActivity app = start();
        // The first password is rejected. The next step deletes its final character and types 3,
        // which turns it into the accepted password.
        String shown = AppLauncher.run(app, "type ana@example.com", "click Contrase\u00f1a", "type clave12x", "click Ingresar");
        assertTrue(shown, shown.contains("Correo o contrase\u00f1a incorrectos."));
        shown = AppLauncher.run(app, "click \u232b", "type 3", "click Ingresar");
        assertTrue(shown, shown.contains("\u00bfQui\u00e9n est\u00e1 viendo?"));
        // The profile with the trailing symbol asks for a PIN. A wrong PIN keeps the prompt with
        // an error, and the right one reaches the home rows.
        shown = AppLauncher.run(app, "click Ana \uD83D\uDD12", "type 1111", "click Aceptar");
        assertTrue(shown, shown.contains("PIN incorrecto, intenta de nuevo"));
        shown = AppLauncher.run(app, "type 1234", "click Aceptar");
        assertTrue(shown, shown.contains("Tendencias"));
        // The chosen profile's history gives the details their resume card.
        shown = AppLauncher.run(app, "click Carrera de medianoche");
        assertTrue(shown, shown.contains("Reanudar"));
    }

    @Test
    public void homeShowsHeroAndRowsAndFocusSelectsTheTitle() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        // Choosing the profile opens home with the hero line, and the first card of the first row
        // is marked with [*].
        String shown = AppLauncher.run(app, "click Ni\u00f1os");
        assertTrue(shown, shown.contains("El faro del norte \u2014 Una farera"));
        assertTrue(shown, shown.contains("[*] El faro del norte"));
        // Moving right shifts focus to the next card, and the selection line names its row and
        // title.
        shown = AppLauncher.run(app, "right");
        assertTrue(shown, shown.contains("Selecci\u00f3n: Tendencias \u00b7 Carrera de medianoche"));
        shown = AppLauncher.run(app, "click Series");
        assertTrue(shown, shown.contains("Misterio"));
        // The Series tab shows different rows, so the title seen under Tendencias is absent there.
        assertFalse(shown, shown.contains("Carrera de medianoche"));
        shown = AppLauncher.run(app, "click Podcasts");
        assertTrue(shown, shown.contains("Programas") && shown.contains("Charlas de cocina"));
    }

    @Test
    public void searchOpensFromHomeAndAResultOpensItsDetails() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click Buscar", "type faro");
        assertTrue(shown, shown.contains("El faro del norte"));
        // Typing faro narrows the results to the matching title and leaves out the other one.
        assertFalse(shown, shown.contains("Carrera de medianoche"));
        shown = AppLauncher.run(app, "click El faro del norte");
        assertTrue(shown, shown.contains("Reproducir"));
    }

    @Test
    public void settingsRenameChangePinEditAvatarHideRowThenLogout() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click Ajustes");
        assertTrue(shown, shown.contains("Editar nombre") && shown.contains("\u2713 Viste"));
        shown = AppLauncher.run(app, "click \u270e  Editar nombre", "type  Peque", "click Guardar");
        // Typed text is appended to the current name, so typing " Peque" after "Niños" saves
        // "Niños Peque".
        assertTrue(shown, shown.contains("Nombre actualizado.") && shown.contains("Ni\u00f1os Peque"));
        // The PIN needs two matching entries.
        shown = AppLauncher.run(app, "click Cambiar PIN", "type 1234", "click Confirmar PIN", "type 1243", "click Guardar");
        assertTrue(shown, shown.contains("Los PIN no coinciden."));
        shown = AppLauncher.run(app, "click Cancelar", "click Cambiar PIN", "type 1234", "click Confirmar PIN", "type 1234", "click Guardar");
        // After the mismatch, Cancelar and a fresh pair of matching entries succeed, and the
        // gateway's record for profile p2 now holds the new PIN.
        assertTrue(shown, shown.contains("PIN actualizado.") && "1234".equals(gateway.standIn.find("profiles", "id", "p2").getString("pin")));
        // The eyes tab focuses its first option; the next one is picked and saved.
        shown = AppLauncher.run(app, "click Personalizar avatar", "click Ojos", "right", "enter", "click Guardar");
        // The gateway stores eyes as 1 for the option picked one step to the right.
        assertTrue(shown, shown.contains("Avatar actualizado.") && gateway.standIn.find("profiles", "id", "p2").getInt("eyes") == 1);
        shown = AppLauncher.run(app, "click \u2713 Viste");
        // Clicking the checked row label saves the rows and flips its mark from ✓ to ✕.
        assertTrue(shown, shown.contains("Filas guardadas.") && shown.contains("\u2715 Viste"));
        // A new start keeps the row hidden; logout returns to sign-in.
        app = start();
        // The second start skips sign-in and lists the profile under its new name, still asking
        // for the PIN set above.
        shown = AppLauncher.run(app, "click Ni\u00f1os Peque \uD83D\uDD12", "type 1234", "click Aceptar", "click Ajustes");
        assertTrue(shown, shown.contains("\u2715 Viste"));
        shown = AppLauncher.run(app, "click Cerrar sesi\u00f3n");
        // Logging out returns to the sign-in screen.
        assertTrue(shown, shown.contains("Iniciar sesi\u00f3n"));
    }
}
