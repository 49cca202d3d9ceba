package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its short name: a is Unit.INSTANCE. */
public class op3 extends UnitResult {
    public static final Unit a = INSTANCE;
}
