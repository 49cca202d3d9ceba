package unnamed

import androidx.media3.common.Tracks

/** Media3's Tracks.Group, with its media track group as a field. */
class TrackGroupInfo(@JvmField val group: Tracks.Group) {
    @JvmField val mediaGroup = MediaTrackGroup(group.mediaTrackGroup)
}
