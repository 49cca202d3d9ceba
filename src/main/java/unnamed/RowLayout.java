package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation-layout's rowMeasurePolicy (the policy the inlined Row remembers). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new BoxPolicy.Of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
