package unnamed

/** Compose's RoundedCornerShape (RoundedShapes.rounded makes one). */
interface RoundedShape : OutlineShape
