package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies progress to the wl2 layer. variant picks the effect, and each branch reads progress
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
        wl2 layer    = (wl2)value;
        layer.getClass();
        switch(variant) {
            case 0:
                // Scale grows from 1.0 at progress 0 to 1.85 at progress 1.
                float pulseScale = ((Number)progress.getValue()).floatValue() * 0.85F + 1.0F;
                layer.i(pulseScale);
                layer.j(pulseScale);
                // sin(progress·π)·0.45 is 0 at progress 0 and 1, and peaks at 0.45 at progress
                // 0.5.
                layer.d((float) Math.sin(((Number)progress.getValue()).floatValue() * Math.PI) * 0.45F);
                break;
            case 1:
                layer.i(((Number)progress.getValue()).floatValue());
                layer.j(((Number)progress.getValue()).floatValue());
                break;
            case 2:
                layer.i(((Number)progress.getValue()).floatValue());
                layer.j(((Number)progress.getValue()).floatValue());
                break;
            case 3:
                layer.i(((Number)progress.getValue()).floatValue());
                layer.j(((Number)progress.getValue()).floatValue());
                // Only variant 3 and the default pass kp2.b(0, 0.5) to r. The other variants leave
                // it untouched.
                layer.r(kp2.b(0.0F, 0.5F));
                break;
            case 4:
                layer.d(((Number)progress.getValue()).floatValue());
                // Scale runs from 0.96 at progress 0 to 1.0 at progress 1, while d gets progress
                // directly.
                float fadeScale = ((Number)progress.getValue()).floatValue() * 0.04F + 0.96F;
                layer.i(fadeScale);
                layer.j(fadeScale);
                break;
            case 5:
                layer.i(((Number)progress.getValue()).floatValue());
                layer.j(((Number)progress.getValue()).floatValue());
                break;
            default:
                layer.i(((Number)progress.getValue()).floatValue());
                layer.j(((Number)progress.getValue()).floatValue());
                layer.r(kp2.b(0.0F, 0.5F));
        }

        return result;
    }
}
