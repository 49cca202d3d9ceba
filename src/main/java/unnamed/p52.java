package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** A Compose MutableLongState under its short name (wraps the real one): k = setLongValue. */
public class p52 {
    public final MutableLongState state;

    public p52(MutableLongState state) {
        this.state = state;
    }

    public p52(long value) {
        this(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    public void k(long value) {
        state.setLongValue(value);
    }
}
