package unnamed;

/**
 * Link in a singly linked chain of rect listeners. A chain is either keyed by id in the owner's
 * table or held on the registry's global entries.
 */
public final class ChainedNode {
    public final RectListener callback;
    public final TrackedNode node;
    public final RectCallbackRegistry owner;
    public long lastInvokeMillis;
    public long topLeft;
    public long bottomRight;
    public final int id;
    public ChainedNode next;

    public ChainedNode(RectCallbackRegistry registry, int id, TrackedNode node, RectListener callback) {
        this.owner = registry;
        this.id = id;
        this.node = node;
        this.callback = callback;
        this.lastInvokeMillis = Long.MIN_VALUE;
    }

    public final void fire(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] viewToWindowMatrix) {
        int positionLow;
        int sizeLow;
        long windowSize = this.owner.windowSize;
        TrackedNode node = this.node;
        LayoutCoordinator coordinator = NodeLookup.requireCoordinator(node, 2);
        LayoutNodeWrapper layoutNode = NodeLookup.requireNode(node);
        RelativeLayoutBounds rect = null;
        // A detached node delivers no rect.
        if (!layoutNode.isAttached()) {
        } else if (layoutNode.nodeChain.outerCoordinator != coordinator) {
            // topLeft holds int x in the high 32 bits and y in the low 32 bits. These are repacked
            // as float bits, so (10, 20) becomes (10f, 20f).
            float x = (float) (int) (topLeft >> 32);
            float y = (float) (int) (topLeft & 0xffffffffL);
            long packedPosition = Float.floatToRawIntBits(y) & 0xffffffffL | ((long) Float.floatToRawIntBits(x) << 32);
            long size = coordinator.size;
            LayoutCoordinator outer = layoutNode.nodeChain.outerCoordinator;
            outer.getClass();
            // Off the outer coordinator, the position is mapped into outer space and rounded. The
            // second value becomes that position plus the coordinator size per component, for
            // example (5,7) + (100,40) gives (105,47). bottomRight is not used on this path.
            long rounded = PackedOffset.roundOffset(outer.localPositionOf(coordinator, packedPosition));
            sizeLow = (int) (size & 0xffffffffL);
            positionLow = (int) (rounded & 0xffffffffL);
            rect = new RelativeLayoutBounds(
                    rounded,
                    0xffffffffL & (positionLow + sizeLow) | (long) (((int) (rounded >> 32)) + (int) (size >> 32)) << 32,
                    windowOffset,
                    screenOffset,
                    windowSize,
                    viewToWindowMatrix,
                    node
            );
        } else {
            rect = new RelativeLayoutBounds(topLeft, bottomRight, windowOffset, screenOffset, windowSize, viewToWindowMatrix, node);
        }
        if (rect == null) {
            return;
        }
        this.callback.onRect(rect);
    }

    /**
     * Removes this node from its keyed chain if it is found there, otherwise from the global entries.
     * next is cleared on every path that finds it.
     */
    public final void unregister() {
        RectCallbackRegistry registry = this.owner;
        IntObjectTable table = registry.rectChangedMap;
        int id = this.id;
        ChainedNode head = (ChainedNode) table.remove(id);
        if (head != null) {
            // As head, this node hands its table slot to its successor. Without a successor, the
            // node's rect entry is dropped from the rect manager if the node is registered.
            if (head == this) {
                ChainedNode next = this.next;
                this.next = null;
                if (next != null) {
                    int slot = table.slotOf(id);
                    Object[] values = table.values;
                    table.keys[slot] = id;
                    values[slot] = next;
                    return;
                }
                LayoutNodeWrapper layoutNode = NodeLookup.requireNode(this.node.node);
                if (layoutNode.registered) {
                    ((ComposeHostView) OwnerLookup.requireOwner(layoutNode)).getRectManager().rects.remove(layoutNode.semanticsId, false);
                    return;
                }
                return;
            }
            // The head is written back to its own slot, then the chain is searched for this node
            // and spliced around it.
            int slot = table.slotOf(id);
            Object[] values = table.values;
            table.keys[slot] = id;
            values[slot] = head;
            while (true) {
                ChainedNode node = head.next;
                if (node == null) {
                    break;
                }
                if (node == this) {
                    head.next = this.next;
                    this.next = null;
                    return;
                }
                head = node;
            }
        }
        // Reached when the id has no chain, or when this node is not in the keyed chain.
        ChainedNode globalHead = registry.globalChangeEntries;
        if (globalHead != this) {
            ChainedNode last = globalHead;
            for (ChainedNode node = globalHead != null ? globalHead.next : null; node != null; node = node.next) {
                if (node == this) {
                    if (last != null) {
                        last.next = node.next;
                    }
                    this.next = null;
                    return;
                }
                last = node;
            }
            return;
        }
        // This node is the global entries' head, so the head advances past it.
        registry.globalChangeEntries = globalHead.next;
        this.next = null;
    }
}
