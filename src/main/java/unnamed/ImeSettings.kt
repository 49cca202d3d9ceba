package unnamed

import androidx.compose.ui.text.input.ImeOptions

/** Compose's ImeOptions (a final class). */
class ImeSettings(@JvmField val options: ImeOptions)
