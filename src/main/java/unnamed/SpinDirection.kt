package unnamed

/** The way the player's seek indicator turns: forward or back. */
enum class SpinDirection { Forward, Back }
