package unnamed

/** Compose's Shape under the name the segment list gives the rectangle (Shapes.RECTANGLE). */
interface ShapeSpec : OutlineShape
