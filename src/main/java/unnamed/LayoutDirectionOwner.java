package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Supplies the layout direction and whether layout has already happened.
 */
public interface LayoutDirectionOwner extends DensityScope {
    LayoutDirection getLayoutDirection();

    boolean isLaidOut();
}
