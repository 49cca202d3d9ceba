package unnamed

/** A schedule card: a programme in the list or the one on air. */
enum class CardStyle { Item, OnAir }
