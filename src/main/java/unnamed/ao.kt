package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment.Vertical under its short name; Of forwards to the real one. */
interface ao : Alignment.Vertical {
    class Of(alignment: Alignment.Vertical) : ao, Alignment.Vertical by alignment
}
