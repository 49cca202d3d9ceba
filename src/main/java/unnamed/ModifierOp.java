package unnamed;

/**
 * four shared operations told apart by mode; 0 and 1 insert nodes, 2 and 3 write slots.
 */
public final class ModifierOp extends ModifierBase {
    public static final ModifierOp FIRST;
    public static final ModifierOp FOURTH;
    public static final ModifierOp SECOND;
    public static final ModifierOp THIRD;
    public final int mode;

    static {
        FIRST = new ModifierOp(1, 2, 0);
        SECOND = new ModifierOp(1, 1, 1);
        THIRD = new ModifierOp(1, 2, 2);
        FOURTH = new ModifierOp(1, 1, 3);
    }

    public ModifierOp(int i, int i2, int i3) {
        super(i, i2);
        this.mode = i3;
    }

    @Override
    public final void apply(Scope scope, Writer slots, Tree writer, Hooks anchors, Frame invalidations) {
        int i = mode;
        int p;
        Object v;

        switch (i) {
            case 0: {
                v = ((Callback) scope.objectAt(0)).invoke();
                Target n = (Target) scope.objectAt(1);
                p = scope.intAt(0);

                n.getClass();
                writer.updateNode(writer.anchorIndex(n), v);
                // the node is stored in the tree before it is inserted top-down and entered.
                slots.insertTopDown(p, v);
                slots.down(v);
                return;
            }
            case 1: {
                Target comp = (Target) scope.objectAt(0);
                p = scope.intAt(0);

                // leaving the current node first makes the bottom-up insert land in its parent.
                slots.up();
                comp.getClass();
                slots.insertBottomUp(p, writer.nodeAt(writer.anchorIndex(comp)));

                return;
            }
            case 2: {
                v = scope.objectAt(0);
                Target target = (Target) scope.objectAt(1);
                p = scope.intAt(0);
                // a Reference being stored moves from abandoning to remembering before the write.
                if (v instanceof Reference) {
                    Reference ref = (Reference) v;
                    anchors.abandoning.remove(ref);
                    anchors.remembering.add(ref);
                }

                v = writer.setSlot(writer.anchorIndex(target), p, v);
                // the value displaced from the slot is forgotten if it is a Reference, released if
                // Releasable, otherwise dropped.
                if (v instanceof Reference) {
                    anchors.forgetting((Reference) v);
                } else if (v instanceof Releasable) {
                    ((Releasable) v).release();
                }
            }

            // needed because case 2 does not return; without it the default branch would also run.
            break;
            default: {
                v = scope.objectAt(0);
                p = scope.intAt(0);
                if (v instanceof Reference) {
                    Reference d = (Reference) v;
                    anchors.abandoning.remove(d);
                    anchors.remembering.add(d);
                }
                // mode 3 writes into the current group rather than an anchored one.
                v = writer.setSlot(writer.currentGroup, p, v);
                if (v instanceof Reference) {
                    anchors.forgetting((Reference) v);
                } else if (v instanceof Releasable) {
                    ((Releasable) v).release();
                }
            }
        }
    }

    @Override
    public Target getTarget(Scope scope) {
        switch (mode) {
            case 0: return (Target) scope.objectAt(1);
            case 1: return (Target) scope.objectAt(0);
            default: return super.getTarget(scope);
        }
    }
}
