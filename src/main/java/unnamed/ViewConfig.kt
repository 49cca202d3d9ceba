package unnamed

import androidx.compose.ui.platform.ViewConfiguration

/** Compose's ViewConfiguration (forwarded). */
class ViewConfig(config: ViewConfiguration) : ViewConfiguration by config
