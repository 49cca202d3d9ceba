package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its short name b. */
public final class q10 {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

    private q10() {
    }
}
