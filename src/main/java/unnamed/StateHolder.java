package unnamed;

/**
 * A value holder read with getValue: in the root switch, the Compose state of the shown screen and
 * of the screen to go back to. Holders that are only read or only written override just that member.
 */
public interface StateHolder {
    default Object getValue() {
        throw new UnsupportedOperationException();
    }

    default void setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    /** kotlinx StateFlowImpl.updateState(expected, value) as the updater calls it: null expected sets the value. */
    default void updateState(Object expected, Object value) {
        setValue(value);
    }

    /** Compose ValueHolder.readValue(map) for DynamicValueHolder: the value read in a composition-local map. */
    default Object readValue(PersistentCompositionLocalMap map) {
        return getValue();
    }
}
