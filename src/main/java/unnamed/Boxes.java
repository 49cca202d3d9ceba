package unnamed;

import androidx.compose.ui.Alignment;

/** The box measure policy (BoxLayout.boxPolicy) as a LayoutPolicy. */
public final class Boxes {
    private Boxes() {
    }

    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) BoxLayout.boxPolicy(alignment, propagateMinConstraints);
    }
}
