package unnamed;

/** Replaces the integrity service's internal component singleton (created once under a lock by the caller). */
public final class IntegrityComponentHolder {
    public static IntegrityComponent instance;
}
