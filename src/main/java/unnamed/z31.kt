package unnamed

import androidx.compose.ui.graphics.Shape

/** A Compose Shape (the rectangle) under its short name; Of forwards to the real one. */
interface z31 : Shape {
    class Of(shape: Shape) : z31, Shape by shape
}
