package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density under another name. */
public interface oq1 extends ne0 {
    static oq1 of(Density density) {
        return density instanceof oq1 ? (oq1) density : () -> density;
    }
}
