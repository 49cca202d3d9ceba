package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** Replaces foundation's internal LegacyPlatformTextInputNode: a modifier node holding the field's state and selection manager. */
class TextInputNode(@JvmField val textFieldState: TextFieldStateHolder?, @JvmField val selectionManager: CursorSelectionManager?) :
    Modifier.Node(), CompositionLocalConsumerModifierNode
