package unnamed

/** The player screen's helpers (and the owner the sign-in's delete-last function reference names). */
object PlayerUtils
