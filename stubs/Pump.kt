package unnamed

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Replaces Media3's package-private OggSeeker. read: a byte position to seek to (>= 0), -1 to carry on, or -(granule + 2) when a seek ended. */
interface Pump {
    fun read(input: ExtractorInput): Long

    fun startSeek(targetGranule: Long)

    fun createSeekMap(): SeekMap?
}
