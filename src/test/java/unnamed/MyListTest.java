package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mi lista: titles added from their details show in the Mi Lista tab, and leave it when taken out. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();

    @Test
    public void addTwoTitlesFromTheirDetailsThenTakeOneOut() throws Exception {
        MainActivity app = AppLauncher.signedIn(gateway.standIn, "u1");
        String shown = AppLauncher.run(app, "click Ni\u00f1os", "click El faro del norte", "click Agregar a Mi lista");
        assertTrue(shown, shown.contains("Quitar de Mi lista"));
        // Back home, the focused card (the same title) says it is in the list too.
        shown = AppLauncher.run(app, "click Volver");
        assertTrue(shown, shown.contains("[*] El faro del norte") && shown.contains("Quitar de Mi lista"));
        shown = AppLauncher.run(app, "click Carrera de medianoche", "click Agregar a Mi lista", "click Volver", "click Mi Lista");
        assertTrue(shown, shown.contains("El faro del norte") && shown.contains("Carrera de medianoche"));
        shown = AppLauncher.run(app, "click El faro del norte", "click Quitar de Mi lista");
        assertTrue(shown, shown.contains("Agregar a Mi lista"));
        shown = AppLauncher.run(app, "click Volver");
        assertTrue(shown, shown.contains("Carrera de medianoche"));
        assertFalse(shown, shown.contains("El faro del norte"));
    }
}
