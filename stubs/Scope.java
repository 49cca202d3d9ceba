package unnamed;

/**
 * Replaces Compose runtime's internal composition-local map / operation argument scope that values
 * are read in (DynamicValueHolder takes it; its values do not depend on it).
 */
public class Scope {
    private final Object[] objects;
    private final int[] ints;

    public Scope() {
        this(new Object[0], new int[0]);
    }

    /** An operation's arguments (OperationArgContainer): its objects and ints in order. */
    public Scope(Object[] objects, int[] ints) {
        this.objects = objects;
        this.ints = ints;
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    public int intAt(int index) {
        return ints[index];
    }
}
