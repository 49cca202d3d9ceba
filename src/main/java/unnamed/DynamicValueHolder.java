/*
 * Wraps a Compose MutableState as a StateHolder; reading returns the state's current value and
 * ignores the given local map.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements StateHolder {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object readValue(PersistentCompositionLocalMap map) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder that = (DynamicValueHolder) obj;
        // Two holders are equal only when both wrap the same state instance; hashCode follows the
        // state's own, which identical instances share.
        return this.state == that.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
