package unnamed;

/**
 * Link in a singly linked chain of rect listeners. A chain is either keyed by tag in the owner's
 * table or held on the registry's loose list.
 */
public final class ChainedNode {
    public final RectListener observer;
    public final TrackedNode coordinates;
    public final RectCallbackRegistry owner;
    public long lastLayerBitmap;
    public long lastCullAcceptanceVersion;
    public long lastNotifiedStamp;
    public final int tag;
    public ChainedNode next;

    public ChainedNode(RectCallbackRegistry registry, int i, TrackedNode trackedNode, RectListener listener) {
        this.owner = registry;
        this.tag = i;
        this.coordinates = trackedNode;
        this.observer = listener;
        this.lastLayerBitmap = Long.MIN_VALUE;
    }

    public final void submitDrawCommand(long shape, long startColor, long endColor, long width, float[] shadowMask) {
        int positionLow;
        int sizeLow;
        long stamp = this.owner.currentStamp;
        TrackedNode tracked = this.coordinates;
        LayoutCoordinator coordinator = NodeLookup.requireCoordinator(tracked, 2);
        SemanticsNodeWrapper layoutNode = NodeLookup.requireNode(tracked);
        RectSnapshot snapshot = null;
        // A detached node delivers no rect.
        if (!layoutNode.isAttached()) {
        } else if (layoutNode.nodeChain.outerCoordinator != coordinator) {
            // shape holds int x in the high 32 bits and y in the low 32 bits. These are repacked
            // as float bits, so (10, 20) becomes (10f, 20f).
            float x = (float) (int) (shape >> 32);
            float y = (float) (int) (shape & 0xffffffffL);
            long packedPosition = Float.floatToRawIntBits(y) & 0xffffffffL | ((long) Float.floatToRawIntBits(x) << 32);
            long m = coordinator.size;
            LayoutCoordinator outer = layoutNode.nodeChain.outerCoordinator;
            outer.getClass();
            // Off the outer coordinator, the position is mapped into outer space and rounded. The
            // second value becomes that position plus the coordinator size per component, for
            // example (5,7) + (100,40) gives (105,47). startColor is not used on this path.
            long rounded = TextCompare.roundOffset(outer.localPositionOf(coordinator, packedPosition));
            sizeLow = (int) (m & 0xffffffffL);
            positionLow = (int) (rounded & 0xffffffffL);
            snapshot = new RectSnapshot(
                    rounded,
                    0xffffffffL & (positionLow + sizeLow) | (long) (((int) (rounded >> 32)) + (int) (m >> 32)) << 32,
                    endColor,
                    width,
                    stamp,
                    shadowMask,
                    tracked
            );
        } else {
            snapshot = new RectSnapshot(shape, startColor, endColor, width, stamp, shadowMask, tracked);
        }
        if (snapshot == null) {
            return;
        }
        this.observer.onRect(snapshot);
    }

    /**
     * Removes this node from its keyed chain if it is found there, otherwise from the loose list.
     * next is cleared on every path that finds it.
     */
    public final void unlink() {
        RectCallbackRegistry registry = this.owner;
        IntObjectTable table = registry.byId;
        int i = this.tag;
        ChainedNode m = (ChainedNode) table.remove(i);
        if (m != null) {
            // As head, this node hands its table slot to its successor. Without a successor, the
            // node's rect entry is dropped from the rect manager if the node is registered.
            if (m == this) {
                ChainedNode chainedNode = this.next;
                this.next = null;
                if (chainedNode != null) {
                    int d = table.slotOf(i);
                    Object[] values = table.values;
                    Object previous = values[d];
                    table.keys[d] = i;
                    values[d] = chainedNode;
                    return;
                }
                SemanticsNodeWrapper layoutNode = NodeLookup.requireNode(this.coordinates.node);
                if (layoutNode.registered) {
                    ((ComposeHostView) OwnerLookup.requireOwner(layoutNode)).getRectManager().rects.remove(layoutNode.semanticsId, false);
                    return;
                }
                return;
            }
            // The head is written back to its own slot, then the chain is searched for this node
            // and spliced around it.
            int d = table.slotOf(i);
            Object[] values = table.values;
            Object previous = values[d];
            table.keys[d] = i;
            values[d] = m;
            while (true) {
                ChainedNode chainedNode2 = m.next;
                if (chainedNode2 == null) {
                    break;
                }
                if (chainedNode2 == this) {
                    m.next = this.next;
                    this.next = null;
                    return;
                }
                m = chainedNode2;
            }
        }
        // Reached when the tag has no chain, or when this node is not in the keyed chain.
        ChainedNode chainedNode3 = registry.looseHead;
        if (chainedNode3 != this) {
            ChainedNode chainedNode4 = chainedNode3;
            for (ChainedNode chainedNode5 = chainedNode3 != null ? chainedNode3.next : null; chainedNode5 != null; chainedNode5 = chainedNode5.next) {
                if (chainedNode5 == this) {
                    if (chainedNode4 != null) {
                        chainedNode4.next = chainedNode5.next;
                    }
                    this.next = null;
                    return;
                }
                chainedNode4 = chainedNode5;
            }
            return;
        }
        // This node is the loose-list head, so the head advances past it.
        registry.looseHead = chainedNode3.next;
        this.next = null;
    }
}
