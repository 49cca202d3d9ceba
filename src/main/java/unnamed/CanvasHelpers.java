/*
 * A static Java entry point that forwards to Compose's Canvas composable, which runs onDraw with a
 * DrawScope.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** foundation's Canvas(modifier, onDraw). */
public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    /**
     * The raw Function1 is cast unchecked, so onDraw must accept a DrawScope.
     */
    @SuppressWarnings("unchecked")
    public static void PaddedContent(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1<? super DrawScope, Unit>) onDraw, composer, changed);
    }
}
