/*
 * Drives the whole app through AppLauncher against a gateway that the Gateway rule starts before
 * each test and stops after it. The first test signs in twice as the same user and goes to the
 * settings screen. It compares the update line shown without and then with permission to install
 * apps, and then sends the installer's status broadcast to check that the confirmation screen is
 * started. The second test signs in through the login screen and checks that the gateway recorded
 * an integrity payload for the device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app update as Ajustes shows it, and the device registration at sign-in, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * A JUnit rule has to be a public field; this one gives each test its own gateway through
     * before() and after().
     */
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    /** The catalog announces 1.1.0: without the install permission Ajustes says so; with it the session is committed and the confirmation started. */
    @Test
    public void settingsShowTheUpdatersStatus() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager shadow decides what the app sees for
        // canRequestPackageInstalls.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        String shown = AppLauncher.run(AppLauncher.signedIn(gateway.standIn, "u1"), "click Ni\u00f1os", "click Ajustes");
        assertTrue(shown, shown.contains("Actualizaci\u00f3n 1.1.0: falta el permiso para instalar apps"));
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        // signedIn builds a fresh activity, so the updater runs again, this time with the
        // permission granted.
        shown = AppLauncher.run(AppLauncher.signedIn(gateway.standIn, "u1"), "click Ni\u00f1os", "click Ajustes");
        assertTrue(shown, shown.contains("Actualizaci\u00f3n 1.1.0: instalando"));
        // Exactly one installer session belongs to this app once the update has been committed.
        assertEquals(1, context.getPackageManager().getPackageInstaller().getMySessions().size());
        // The session's status that asks the user starts the system's confirmation it carries.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // setPackage limits the broadcast to this app's receiver. It carries the
        // pending-user-action status together with the confirmation intent as EXTRA_INTENT.
        context.sendBroadcast(new Intent("unnamed.UPDATE_STATUS").setPackage(context.getPackageName())
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        // The receiver runs on the main looper, so it has to be idled before the started activity
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(confirm.getAction(), shadowOf(context).getNextStartedActivity().getAction());
    }

    @Test
    public void signInRegistersTheDeviceWithItsIntegrityToken() throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(app);
        // Each type step goes either to the focused text field or to the on-screen keys; the
        // password click moves the input to the password field between the two type steps.
        String shown = AppLauncher.run(app, "type ana@example.com", "click Contrase\u00f1a", "type clave123", "click Ingresar");
        assertTrue(shown, shown.contains("\u00bfQui\u00e9n est\u00e1 viendo?"));
        // The gateway keys the integrity payloads it received by this device id, so the id is read
        // from the app's own client.
        String deviceId = app.getServices().client.getIdentity().getDeviceId().getValue();
        assertEquals(app.getPackageName(), gateway.standIn.integrity.get(deviceId).getString("packageName"));
    }
}
