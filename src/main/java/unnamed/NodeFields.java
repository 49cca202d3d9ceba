package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NodeOps (ComposeUiNode.Companion's factory and setters) under the keyboard's names. */
public final class NodeFields {
    private NodeFields() {
    }

    public static final NodeConstructor factory = NodeOps.CONSTRUCTOR::invoke;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = NodeOps.SET_LOCALS;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = NodeOps.SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeOps.SET_MODIFIER;
    public static final Function1<ComposeUiNode, Unit> onAttach = NodeOps.APPLY_KEY_HASH;
}
