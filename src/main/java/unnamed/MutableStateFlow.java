package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose MutableState under this name (see gx1). */
public class MutableStateFlow extends gx1 {
    public MutableStateFlow(MutableState state) {
        super(state);
    }
}
