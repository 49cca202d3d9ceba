package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose MutableState (the same as gx1). */
public class MutableValue extends gx1 {
    public MutableValue(MutableState state) {
        super(state);
    }
}
