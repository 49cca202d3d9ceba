package unnamed

import androidx.media3.common.TrackGroup

/** A quality picker option: its label and the video track (group and index; none for automatic). */
data class VideoTrackChoice(@JvmField val trackIndex: Int?, @JvmField val label: String, @JvmField val mediaGroup: TrackGroup?)
