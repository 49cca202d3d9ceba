package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A ComposeUiNode update block (Function1) under its short name. */
public interface m8 extends Function1<ComposeUiNode, Unit> {
}
