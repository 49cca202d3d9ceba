package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** The Row measure policy under its short name a. */
public final class fn2 {
    private fn2() {
    }

    public static gn2 a(Arrangement.Horizontal arrangement, ao alignment, Composer composer, int changed) {
        return new gn2.Of(RowLayouts.rowPolicy(arrangement, alignment, composer, changed));
    }
}
