package unnamed;

import androidx.compose.runtime.MutableLongState;

/** A Compose MutableLongState (the same as p52), its value under the real names. */
public class Counter extends p52 {
    public Counter(MutableLongState state) {
        super(state);
    }

    public Counter(long value) {
        super(value);
    }

    public long getLongValue() {
        return state.getLongValue();
    }

    public void setLongValue(long value) {
        state.setLongValue(value);
    }
}
