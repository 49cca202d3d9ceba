package unnamed;

/** Replaces Compose runtime's internal changelist.Operation: an operation with its int and object argument counts. */
public abstract class ModifierBase {
    public final int ints;
    public final int objects;

    public ModifierBase(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(Scope scope, Writer applier, Tree slots, Hooks rememberManager, Frame errorContext);

    /** The anchor of the group the operation works on, if it names one (getGroupAnchor). */
    public Target getTarget(Scope scope) {
        return null;
    }
}
