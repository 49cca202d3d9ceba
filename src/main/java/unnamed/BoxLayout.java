package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** foundation-layout's Box pieces: the (cached) box measure policy and the empty Box. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy.Of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
