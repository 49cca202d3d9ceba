package unnamed;

import androidx.compose.ui.Modifier;

/** The node of a NodeKey: runs its callback each time it is attached to a layout. */
public final class NodeImpl extends Modifier.Node {
    public Callback callback;

    public NodeImpl(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach() {
        callback.invoke();
    }
}
