package unnamed;

/**
 * Replaces the internals of androidx.collection's MutableIntObjectMap that ChainedNode writes:
 * parallel keys and values (a null value is a free slot) and the slot for a key (findInsertIndex).
 */
public final class IntObjectTable {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];

    /** The slot holding key, else a free slot (the arrays grow when full). */
    public int slotOf(int key) {
        int free = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && keys[i] == key) return i;
            if (values[i] == null && free < 0) free = i;
        }
        if (free >= 0) return free;
        free = values.length;
        keys = java.util.Arrays.copyOf(keys, free * 2);
        values = java.util.Arrays.copyOf(values, free * 2);
        return free;
    }

    public Object get(int key) {
        for (int i = 0; i < values.length; i++) if (values[i] != null && keys[i] == key) return values[i];
        return null;
    }

    public void put(int key, Object value) {
        int slot = slotOf(key);
        keys[slot] = key;
        values[slot] = value;
    }

    public Object remove(int key) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && keys[i] == key) {
                Object old = values[i];
                values[i] = null;
                return old;
            }
        }
        return null;
    }
}
