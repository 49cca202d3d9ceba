package unnamed;

/** Replaces Compose runtime's internal changelist.Operation: an operation with its int and object argument counts. */
public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArgContainer args, Writer applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext);

    /** The anchor of the group the operation works on, if it names one. */
    public Anchor getGroupAnchor(OperationArgContainer args) {
        return null;
    }
}
