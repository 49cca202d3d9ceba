/*
 * holds flag bits in a shared FlagState. hasFlag tests bits; addFlag ORs them in with a
 * compare-and-set retry loop.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
public abstract class FlagHolder implements StateObject {
    public final FlagState state = new FlagState(0);

    public final boolean hasFlag(int flag) {
        return (state.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        int previous;
        do {
            FlagState s = state;
            previous = s.get();
            // if any bit of flag is already set, the method returns without writing.
            if ((previous & flag) != 0) {
                return;
            }
        } while (!state.compareAndSet(previous, previous | flag));
    }
}
