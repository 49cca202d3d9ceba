package unnamed;

import androidx.compose.runtime.State;

/**
 * A Compose State under the code's name: wraps the real state (reads go to it, so snapshot tracking
 * works). Equality is the wrapped state's, so a fresh wrapper of the same state is not a change.
 */
public class r03 implements State<Object> {
    public final State state;

    public r03(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r03 ? state.equals(((r03) other).state) : state.equals(other);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
