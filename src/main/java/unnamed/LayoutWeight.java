package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A Row child's weight (foundation-layout's RowScope.weight). */
public final class LayoutWeight implements UiModifier {
    private final Modifier modifier;

    public LayoutWeight(float weight, boolean fill) {
        modifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public Modifier modifier() {
        return modifier;
    }
}
