package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** Compose pieces under short names: d RectangleShape, T rememberComposableLambda. */
public final class os1 {
    public static final z31 d = new z31.Of(RectangleShapeKt.getRectangleShape());

    private os1() {
    }

    public static v00 T(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        return (c, changed) -> lambda.invoke((Composer) c, (Integer) changed);
    }
}
