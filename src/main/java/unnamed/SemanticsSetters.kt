package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Compose's semantics property setters (SemanticsPropertiesKt) as Image's and Icon's semantics blocks call them. */
object SemanticsSetters {
    /** The delegated-property table the setters read. */
    @JvmField
    val PROPERTIES = arrayOf<PropertyRef>()

    /** role = Role.Image. */
    @JvmStatic
    fun finish(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
