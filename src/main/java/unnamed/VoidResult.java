package unnamed;

/** kotlin.Unit: INSTANCE (from UnitResult) is Unit.INSTANCE. */
public class VoidResult extends UnitResult {
}
