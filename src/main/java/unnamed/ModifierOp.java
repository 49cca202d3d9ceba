/*
 * defines four shared composer operations that differ by mode. execute reads ints and objects from
 * args in the counts declared to Operation. Mode 0 builds a node from a factory, stores it at the
 * anchor's group, inserts it top-down and enters it. Mode 1 leaves that node and inserts it
 * bottom-up. Modes 2 and 3 write a slot value, at the anchor's group or at slots.currentGroup
 * respectively, and hand remember observers and displaced values to rememberManager.
 * getGroupAnchor reports the anchor argument for modes 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierOp extends Operation {
    public static final ModifierOp INSERT_NODE_FIXUP;
    public static final ModifierOp UPDATE_VALUE;
    public static final ModifierOp POST_INSERT_NODE_FIXUP;
    public static final ModifierOp UPDATE_ANCHORED_VALUE;
    public final int mode;

    static {
        // the counts match execute: mode 0 reads one int and two objects (factory, anchor), mode 1
        // one int and an anchor, mode 2 one int plus value and anchor, and mode 3 one int and a
        // value.
        INSERT_NODE_FIXUP = new ModifierOp(1, 2, 0);
        POST_INSERT_NODE_FIXUP = new ModifierOp(1, 1, 1);
        UPDATE_ANCHORED_VALUE = new ModifierOp(1, 2, 2);
        UPDATE_VALUE = new ModifierOp(1, 1, 3);
    }

    public ModifierOp(int ints, int objects, int mode) {
        super(ints, objects);
        this.mode = mode;
    }

    @Override
    public final void execute(OperationArgContainer args, Writer applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        int index;
        Object value;

        switch (mode) {
            case 0: {
                // the factory runs on every execution, so each insert creates a new node.
                value = ((Function0) args.getObject(0)).invoke();
                Anchor anchor = (Anchor) args.getObject(1);
                index = args.getInt(0);

                slots.updateNode(slots.anchorIndex(anchor), value);
                // the node is stored in the slots before it is inserted top-down and entered.
                applier.insertTopDown(index, value);
                applier.down(value);
                return;
            }
            case 1: {
                Anchor anchor = (Anchor) args.getObject(0);
                index = args.getInt(0);

                // up leaves the node entered by mode 0. It is then read back from the slot at the
                // same anchor and inserted bottom-up at the parent level.
                applier.up();
                applier.insertBottomUp(index, slots.node(slots.anchorIndex(anchor)));

                return;
            }
            case 2: {
                value = args.getObject(0);
                Anchor anchor = (Anchor) args.getObject(1);
                index = args.getInt(0);
                // a RememberObserverHolder being stored moves from abandoning to remembering before the write.
                if (value instanceof RememberObserverHolder) {
                    RememberObserverHolder holder = (RememberObserverHolder) value;
                    rememberManager.abandoning.remove(holder);
                    rememberManager.remembering.add(holder);
                }

                value = slots.set(slots.anchorIndex(anchor), index, value);
                // the value displaced from the slot is forgotten if it is a RememberObserverHolder, released if
                // a RecomposeScopeImpl, otherwise dropped.
                if (value instanceof RememberObserverHolder) {
                    rememberManager.forgetting((RememberObserverHolder) value);
                } else if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
            }

            break;
            default: {
                value = args.getObject(0);
                index = args.getInt(0);
                if (value instanceof RememberObserverHolder) {
                    RememberObserverHolder holder = (RememberObserverHolder) value;
                    rememberManager.abandoning.remove(holder);
                    rememberManager.remembering.add(holder);
                }
                // unlike mode 2 this writes into slots.currentGroup, so the writer must already be
                // positioned on the intended group.
                value = slots.set(slots.currentGroup, index, value);
                if (value instanceof RememberObserverHolder) {
                    rememberManager.forgetting((RememberObserverHolder) value);
                } else if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
            }
        }
    }

    @Override
    public Anchor getGroupAnchor(OperationArgContainer args) {
        switch (mode) {
            case 0: return (Anchor) args.getObject(1);
            case 1: return (Anchor) args.getObject(0);
            default: return super.getGroupAnchor(args);
        }
    }
}
