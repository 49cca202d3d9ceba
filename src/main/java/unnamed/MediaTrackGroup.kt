package unnamed

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup

/** Media3's TrackGroup (a final class), with its type and formats as fields. */
class MediaTrackGroup(@JvmField val group: TrackGroup) {
    @JvmField val type = group.type
    @JvmField val formats: Array<Format> = Array(group.length, group::getFormat)
    override fun equals(other: Any?) = other is MediaTrackGroup && other.group == group
    override fun hashCode() = group.hashCode()
}
