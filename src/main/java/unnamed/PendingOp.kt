package unnamed

/** A history change waiting to be sent: kind "save" or "remove". */
data class PendingOp(
    val id: String,
    val kind: String,
    val profileId: String,
    val entry: EpisodeEntry,
    val createdAtMs: Long
)
