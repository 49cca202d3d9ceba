package unnamed

import androidx.media3.common.Format

/** Media3 Format (a final class), held with the sample rate the code reads. */
class StreamFormat(@JvmField val format: Format) {
    @JvmField val sampleRate: Int = format.sampleRate
}
