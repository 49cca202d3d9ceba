package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose Box helpers: a is Box(modifier). */
public final class op {
    private op() {
    }

    /** The Box measure policy (BoxLayout.boxPolicy). */
    public static mq1 d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new mq1.Of(BoxLayout.boxPolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
