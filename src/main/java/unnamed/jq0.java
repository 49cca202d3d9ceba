package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** A Compose FiniteAnimationSpec under its short name, forwarding to the spec it holds. */
public final class jq0 implements FiniteAnimationSpec<Object> {
    public final FiniteAnimationSpec<?> spec;

    public jq0(FiniteAnimationSpec<?> spec) {
        this.spec = spec;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return ((FiniteAnimationSpec) spec).vectorize(converter);
    }
}
