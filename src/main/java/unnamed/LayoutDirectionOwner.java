package unnamed;

/**
 * Supplies the layout direction and whether layout has already happened.
 */
public interface LayoutDirectionOwner extends DensityScope {
    LayoutDirection getLayoutDirection();

    boolean isLaidOut();
}
