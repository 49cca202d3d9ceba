package unnamed;

import androidx.compose.ui.Modifier;

/** A Compose Modifier.Node under this name. */
public abstract class Node extends Modifier.Node {
}
