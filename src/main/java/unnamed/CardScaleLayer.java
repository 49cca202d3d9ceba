/*
 * A graphicsLayer block that reads the scale state on each call and applies it to both axes.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

/** A card's graphics layer block (kind 6): scales by the animated value. */
public final class CardScaleLayer implements Function1 {
    private final State scale;

    public CardScaleLayer(State scale, int kind) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        // The state may hold any Number. For example, 1.05 draws the card 5% larger.
        float value = ((Number) scale.getValue()).floatValue();
        ((GraphicsLayerScope) layer).setScaleX(value);
        ((GraphicsLayerScope) layer).setScaleY(value);
        return kotlin.Unit.INSTANCE;
    }
}
