package unnamed

import androidx.compose.ui.platform.LocalViewConfiguration

/** Compose's composition locals by name. */
object LocalKeys {
    @JvmField val VIEW_CONFIGURATION = LocalViewConfiguration
}
