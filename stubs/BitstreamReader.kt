package unnamed

import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput

/**
 * Replaces Media3's package-private ogg StreamReader: the state StreamSniffer drives (it inlines the
 * reading loop) and the per-codec header and payload steps.
 */
abstract class BitstreamReader {
    class SetupData {
        @JvmField var format: Format? = null
        @JvmField var seeker: SeekTable? = null
    }

    @JvmField val packet = ReaderState()
    @JvmField var phase = 0
    @JvmField var seekMapSet = false
    @JvmField var formatSet = false
    @JvmField var targetGranule = 0L
    @JvmField var sampleRate = 0
    @JvmField var seeker: Pump? = null
    @JvmField var extractorOutput: ExtractorOutput? = null
    @JvmField var trackOutput: TrackOutput? = null
    @JvmField var lengthOfReadPacket = 0L
    @JvmField var payloadStartPosition = 0L
    @JvmField var currentGranule = 0L
    @JvmField var setupData = SetupData()

    /** With [headerData] the headers are read again (phase 0), else they are skipped (phase 1). */
    open fun reset(headerData: Boolean) {
        if (headerData) {
            setupData = SetupData()
            payloadStartPosition = 0
            phase = 0
        } else {
            phase = 1
        }
        targetGranule = -1
        currentGranule = 0
    }

    /** Reads one header packet; false when [packet] is the first payload packet. */
    abstract fun readHeaders(packet: ParsableByteArray, position: Long, setupData: SetupData): Boolean

    /** The granules (samples) in a payload packet, or -1 when it carries none. */
    abstract fun preparePayload(packet: ParsableByteArray): Long

    open fun onSeekEnd(currentGranule: Long) {
        this.currentGranule = currentGranule
    }

    fun convertTimeToGranule(timeUs: Long) = sampleRate * timeUs / 1_000_000L
}
