package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The node of a NodeKey: runs its callback each time it is attached to a layout. */
public final class NodeImpl extends Modifier.Node {
    public Function0 callback;

    public NodeImpl(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach() {
        callback.invoke();
    }
}
