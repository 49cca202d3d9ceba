package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter (Function2) under its short name. */
public interface ee extends Function2<ComposeUiNode, Object, Unit> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ee of(Function2 setter) {
        return (node, value) -> (Unit) setter.invoke(node, value);
    }
}
