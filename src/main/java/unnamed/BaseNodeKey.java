package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/** A Compose ModifierNodeElement under this name (its Node is Modifier.Node). */
public abstract class BaseNodeKey extends ModifierNodeElement<Modifier.Node> {
}
