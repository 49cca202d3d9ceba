package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment under its short name; Of forwards to the real one. */
interface bo : Alignment {
    class Of(alignment: Alignment) : bo, Alignment by alignment
}
