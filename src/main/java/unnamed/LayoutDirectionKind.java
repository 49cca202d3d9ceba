package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose LayoutDirection's value as the code names it. */
public final class LayoutDirectionKind {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private LayoutDirectionKind() {
    }
}
