package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A static Compose CompositionLocal. */
typealias LocalKey = ProvidableCompositionLocal<Any?>

/** A static CompositionLocal whose value, while none is provided, comes from [defaultFactory]. */
fun LocalKey(defaultFactory: Callback): LocalKey = staticCompositionLocalOf(defaultFactory)
