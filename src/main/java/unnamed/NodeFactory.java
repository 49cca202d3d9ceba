package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory the composer's createNode takes (ComposeUiNode.Constructor); companion is ComposeUiNode.Companion. */
public interface NodeFactory extends Function0<ComposeUiNode> {
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
