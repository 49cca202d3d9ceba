package unnamed

/** How a drag wait ended: the pointer dragged, was lifted, or the gesture was cancelled. */
enum class DragResult { Drag, Up, Cancel }
