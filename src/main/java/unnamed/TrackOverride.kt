package unnamed

import androidx.media3.common.TrackSelectionOverride

/** Media3's TrackSelectionOverride (a final class): the chosen track indices of a group. */
class TrackOverride(@JvmField val mediaGroup: MediaTrackGroup, trackIndices: ImmutableItems) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val override = TrackSelectionOverride(mediaGroup.group, trackIndices as List<Int>)
}
