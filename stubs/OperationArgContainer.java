package unnamed;

/** Replaces Compose runtime's internal changelist.OperationArgContainer: an operation's arguments, its objects and ints in order. */
public class OperationArgContainer {
    private final Object[] objects;
    private final int[] ints;

    public OperationArgContainer(Object[] objects, int[] ints) {
        this.objects = objects;
        this.ints = ints;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public int getInt(int index) {
        return ints[index];
    }
}
