package unnamed;

import kotlin.Unit;

/** kotlin.Unit (final, so this only holds it): declare the values as Unit or Object. */
public class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
