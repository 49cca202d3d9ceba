package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** Compose pieces under short names: d RectangleShape. */
public final class os1 {
    public static final z31 d = new z31.Of(RectangleShapeKt.getRectangleShape());

    private os1() {
    }
}
