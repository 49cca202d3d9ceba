package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment.Horizontal under its short name; Of forwards to the real one. */
interface zn : Alignment.Horizontal {
    class Of(alignment: Alignment.Horizontal) : zn, Alignment.Horizontal by alignment
}
