/*
 * Wraps a HapticFeedback so that callers fire one fixed feedback type.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Compose's HapticFeedback, performing the text-handle-move feedback. */
class HapticFeedbackHandle(val feedback: HapticFeedback) {
    /**
     * Always the TextHandleMove type.
     */
    fun perform() = feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
