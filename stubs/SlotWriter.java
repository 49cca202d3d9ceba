package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Replaces Compose runtime's internal SlotWriter, as far as operations read it: per group a node and its slots. */
public class SlotWriter {
    public int currentGroup;
    private final Object[] nodes;
    private final List<List<Object>> slots = new ArrayList<>();

    public SlotWriter(int groups) {
        nodes = new Object[groups];
        for (int i = 0; i < groups; i++) slots.add(new ArrayList<>());
    }

    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }

    public void updateNode(int group, Object node) {
        nodes[group] = node;
    }

    public Object node(int group) {
        return nodes[group];
    }

    /** Sets slot index of group, returning the value it held (null for a new slot). */
    public Object set(int group, int index, Object value) {
        List<Object> groupSlots = slots.get(group);
        while (groupSlots.size() <= index) groupSlots.add(null);
        return groupSlots.set(index, value);
    }
}
