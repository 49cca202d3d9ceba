package unnamed

import androidx.compose.ui.graphics.Shape

/** A Compose Shape (rounded corners) under its short name; Of forwards to the real one. */
interface ym2 : Shape {
    class Of(shape: Shape) : ym2, Shape by shape
}
