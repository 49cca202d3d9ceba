package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxScope (its align) under its short name; a is the instance. */
public final class tp {
    public static final tp a = new tp();

    private tp() {
    }

    public ku1 a(Modifier modifier, Alignment alignment) {
        return ku1.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
