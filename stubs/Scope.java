package unnamed;

/**
 * Replaces Compose runtime's internal composition-local map / operation argument scope that values
 * are read in (DynamicValueHolder takes it; its values do not depend on it).
 */
public class Scope {
}
