package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** The Column measure policy under its short name a. */
public final class cz {
    private cz() {
    }

    public static ez a(Arrangement.Vertical arrangement, zn alignment, Composer composer, int changed) {
        return new ez.Of(ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed));
    }
}
