package unnamed;

/** A shared instance type of SharedSingletons' statics; nothing reads its members. */
public final class gh2 {
}
