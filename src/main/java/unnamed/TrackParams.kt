package unnamed

import androidx.media3.common.TrackSelectionParameters

/** Media3's TrackSelectionParameters (its constructor is protected: made from the builder). */
class TrackParams(@JvmField val params: TrackSelectionParameters) {
    constructor(builder: TrackParamsBuilder) : this(builder.build())
}
