package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** A Compose ModifierNodeElement of a Node under this name. */
public abstract class BaseNodeKey extends ModifierNodeElement<Node> {
}
