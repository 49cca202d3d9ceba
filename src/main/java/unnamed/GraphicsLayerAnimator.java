/*
 * Function1 used as a graphics-layer block: each call receives a GraphicsLayerScope and writes
 * scale, alpha or transform origin derived from the progress State. The State is read inside the
 * call, so the values follow whatever progress holds when the layer is drawn.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies progress to the graphics layer. variant picks the effect, and each branch reads progress
 * afresh.
 */
public final class GraphicsLayerAnimator implements Function1
{
    public final int variant;
    public final State progress;

    public GraphicsLayerAnimator(State progress, int variant)
    {
        this.variant = variant;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object value)
    {
        int variant  = this.variant;
        Object result = Unit.INSTANCE;
        State progress = this.progress;
        GraphicsLayerScope layer = (GraphicsLayerScope)value;
        // Throws NullPointerException if the block is invoked with a null layer.
        layer.getClass();
        // Variants 1, 2 and 5 only scale uniformly by progress, and any variant outside 0–5
        // behaves like 3.
        switch(variant) {
            case 0:
                // Progress 0 gives scale 1.0 and progress 1 gives 1.85, so the layer grows by up
                // to 85%.
                float pulseScale = ((Number)progress.getValue()).floatValue() * 0.85F + 1.0F;
                layer.setScaleX(pulseScale);
                layer.setScaleY(pulseScale);
                // Alpha follows a sine arch: 0 at progress 0, a peak of 0.45 at progress 0.5, and
                // back to about 0 at progress 1.
                layer.setAlpha((float) Math.sin(((Number)progress.getValue()).floatValue() * Math.PI) * 0.45F);
                break;
            case 1:
                layer.setScaleX(((Number)progress.getValue()).floatValue());
                layer.setScaleY(((Number)progress.getValue()).floatValue());
                break;
            case 2:
                layer.setScaleX(((Number)progress.getValue()).floatValue());
                layer.setScaleY(((Number)progress.getValue()).floatValue());
                break;
            case 3:
                // Scale comes straight from progress, so progress 0 collapses the layer and 1 is
                // full size; an origin with x 0 and y 0.5 makes it grow from the left edge,
                // vertically centred.
                layer.setScaleX(((Number)progress.getValue()).floatValue());
                layer.setScaleY(((Number)progress.getValue()).floatValue());
                // Only variant 3 and the default pass TransformOriginKt.TransformOrigin(0, 0.5) to setTransformOrigin. The other variants leave
                // it untouched.
                GraphicsLayers.setTransformOrigin(layer, TransformOriginKt.TransformOrigin(0.0F, 0.5F));
                break;
            case 4:
                layer.setAlpha(((Number)progress.getValue()).floatValue());
                // Scale runs from 0.96 at progress 0 to 1.0 at progress 1, while alpha gets progress
                // directly.
                float fadeScale = ((Number)progress.getValue()).floatValue() * 0.04F + 0.96F;
                layer.setScaleX(fadeScale);
                layer.setScaleY(fadeScale);
                break;
            case 5:
                layer.setScaleX(((Number)progress.getValue()).floatValue());
                layer.setScaleY(((Number)progress.getValue()).floatValue());
                break;
            default:
                layer.setScaleX(((Number)progress.getValue()).floatValue());
                layer.setScaleY(((Number)progress.getValue()).floatValue());
                GraphicsLayers.setTransformOrigin(layer, TransformOriginKt.TransformOrigin(0.0F, 0.5F));
        }

        // Unit.INSTANCE is returned for every variant.
        return result;
    }
}
