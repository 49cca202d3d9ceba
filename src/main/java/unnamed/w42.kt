package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues under its short name; Of forwards to the real one. */
interface w42 : PaddingValues {
    class Of(padding: PaddingValues) : w42, PaddingValues by padding
}
