package unnamed;

import java.util.Map;
import java.util.Objects;

/** Replaces androidx.collection's MapEntry (internal): a read-only entry; kind is the merged-class tag. */
public final class KeyValuePair implements Map.Entry {
    private final Object key;
    private final Object value;

    public KeyValuePair(Object key, int kind, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
                && Objects.equals(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
