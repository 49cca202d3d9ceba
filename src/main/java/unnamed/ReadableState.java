package unnamed;

import androidx.compose.runtime.State;

/** A Compose State (the same as r03). */
public class ReadableState extends r03 {
    public ReadableState(State state) {
        super(state);
    }
}
