package unnamed;

/** kotlin.Unit: INSTANCE (from UnitResult) is Unit.INSTANCE. */
public class NoResult extends UnitResult {
}
