package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A key's graphics layer: scaled by the animated focus scale (rebuilt when the scale or the focus changes). */
public final class ScaleModifierLambda implements Function1 {
    private final State scale;

    public ScaleModifierLambda(int kind, State scale, boolean focused) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        float value = (Float) scale.getValue();
        ((GraphicsLayerScope) layer).setScaleX(value);
        ((GraphicsLayerScope) layer).setScaleY(value);
        return Unit.INSTANCE;
    }
}
